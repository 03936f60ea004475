/*
 * Fills a lazy container chosen by kind. With kind 0 the argument is a LazyListScope and grouped
 * holds pairs of a CategoryEntity and its items; each pair gets a sticky header followed by one
 * row per item. Any other kind treats the argument as a LazyGridScope and grouped as a flat list,
 * adding one editor cell per element. parentController and onLoteChange are passed into every row
 * or cell lambda.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import com.sydelio.core.model.CategoryId;
import kotlin.Pair;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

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
        // kind is a byte, so any nonzero value, negatives included, takes the grid branch.
        switch (kind) {
            case 0: {
                LazyListScope scope = (LazyListScope) obj;
                for (Pair groupedCategories : (List<Pair>) grouped) {
                    CategoryEntity category = (CategoryEntity) groupedCategories.getFirst();
                    List list = (List) groupedCategories.getSecond();
                    // Lazy lists require unique keys, so two pairs with the same category id would
                    // produce the same header key.
                    String stickyHeader = "header_".concat(new CategoryId(category.categoryId).toString());
                    HeaderContent headerContent = new HeaderContent(category, list, (byte) 1);
                    ComposableLambdaImpl Function2 = new ComposableLambdaImpl(-1551962023, true, headerContent);
                    // foundation's stickyHeader records the header's index among the intervals, as the inlined lines did.
                    scope.stickyHeader(stickyHeader, null, (Function4) Function2);
                    DtoMapper keyLambda = new DtoMapper((byte) 14);
                    // The count, the key lambda and the content-type lambda all cover the same
                    // inner list, so the rows for one category line up index by index.
                    int size = list.size();
                    IndexedKeyLambda key = new IndexedKeyLambda(keyLambda, list, (byte) 15);
                    ContentTypeLambda contentType = new ContentTypeLambda(list, (byte) 9);
                    RowFunction row = new RowFunction(list, category, parentController, onLoteChange);
                    scope.items(size, key, contentType, (Function4) new ComposableLambdaImpl(802480018, true, row));
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyGridScope listScope2 = (LazyGridScope) obj;
                DtoMapper keyLambda = new DtoMapper((byte) 15);
                int size = grouped.size();
                IndexedKeyLambda key = new IndexedKeyLambda(keyLambda, grouped, (byte) 13);
                ContentTypeLambda contentType = new ContentTypeLambda(grouped, (byte) 7);
                ItemEditorLambda editor = new ItemEditorLambda(grouped, parentController, onLoteChange, (byte) 3);
                // null goes into the span slot, which leaves each cell at the grid's default span.
                listScope2.items(size, key, null, contentType, (Function4) new ComposableLambdaImpl(-1117249557, true, editor));
                return Unit.INSTANCE;
            }
        }
    }
}
