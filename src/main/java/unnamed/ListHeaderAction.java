package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * kind picks the output. 0 builds one sticky header plus its item rows per category. Any other
 * value builds a flat list of editor rows straight from grouped.
 */
public final class ListHeaderAction implements Function1 {
    public final byte kind;
    public final List grouped;
    public final Uuid parentController;
    public final Function1 onLoteChange;

    public ListHeaderAction(List grouped, Uuid parentController, Function1 onLoteChange, byte kind) {
        this.kind = kind;
        this.grouped = grouped;
        this.parentController = parentController;
        this.onLoteChange = onLoteChange;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 (EmptyState's sticky category headers) waits in ListHeaderActionKinds.java: it inlines
                // compose-foundation's internal LazyListIntervalContent and needs HeaderContent and RowFunction.
                throw new IllegalStateException("ListHeaderAction kind 0 is in ListHeaderActionKinds.java");
            // No headers in this branch. Every element of grouped becomes one editor row.
            default: {
                LazyGridScope listScope2 = (LazyGridScope) obj;
                DtoMapper keyLambda = new DtoMapper((byte) 15);
                int size = grouped.size();
                IndexedKeyLambda key = new IndexedKeyLambda(keyLambda, grouped, (byte) 13);
                ContentTypeLambda contentType = new ContentTypeLambda(grouped, (byte) 7);
                ItemEditorLambda editor = new ItemEditorLambda(grouped, parentController, onLoteChange, (byte) 3);
                listScope2.items(size, key, null, contentType, (Function4) new ComposableLambdaImpl(-1117249557, true, editor));
                return Unit.INSTANCE;
            }
        }
    }
}
