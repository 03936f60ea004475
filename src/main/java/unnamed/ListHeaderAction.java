package unnamed;

import com.sydelio.core.model.CategoryId;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;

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
            case 0: {
                z06 scope = (z06) obj;
                // Each element pairs a category holder in a with that category's item list in b.
                for (c28 groupedCategories : (List<c28>) grouped) {
                    CategoryHolder category = (CategoryHolder) groupedCategories.a;
                    List list = (List) groupedCategories.b;
                    // The header key is "header_" followed by the category id, so each category's
                    // header gets its own key.
                    String stickyHeader = StringUtils.concat("header_", CategoryId.toString_impl(category.categoryId));
                    HeaderContent headerContent = new HeaderContent(category, list, (byte) 1);
                    ComposableLambdaImpl Function2 = new ComposableLambdaImpl(-1551962023, true, headerContent);
                    bi intervals = scope.q;
                    wv6 tracker = scope.r;
                    // The tracker is created on the first header only and stored on scope, so
                    // every later header is recorded in the same tracker.
                    if (tracker == null) {
                        tracker = new wv6();
                        scope.r = tracker;
                    }
                    // The header's position is remembered before it is added as an item.
                    tracker.a(intervals.b_3);
                    int count = intervals.b_3;
                    y06 headerLambda = new y06(Function2, count);
                    scope.a0(stickyHeader, new ComposableLambdaImpl(-1588696110, true, headerLambda));
                    KeyLambda keyLambda = new KeyLambda((byte) 14);
                    // Item rows use the category's own list, so the row count here is per
                    // category, not across grouped.
                    int size = list.size();
                    IndexedKeyLambda key = new IndexedKeyLambda(keyLambda, list, (byte) 15);
                    ContentTypeLambda contentType = new ContentTypeLambda(list, (byte) 9);
                    RowFunction row = new RowFunction(list, category, parentController, onLoteChange);
                    scope.c0(size, key, contentType, new ComposableLambdaImpl(802480018, true, row));
                }
                return Unit.INSTANCE;
            }
            // No headers in this branch. Every element of grouped becomes one editor row.
            default: {
                ww5 listScope2 = (ww5) obj;
                KeyLambda keyLambda = new KeyLambda((byte) 15);
                int size = grouped.size();
                IndexedKeyLambda key = new IndexedKeyLambda(keyLambda, grouped, (byte) 13);
                ContentTypeLambda contentType = new ContentTypeLambda(grouped, (byte) 7);
                ItemEditorLambda editor = new ItemEditorLambda(grouped, parentController, onLoteChange, (byte) 3);
                listScope2.b0(size, key, contentType, new ComposableLambdaImpl(-1117249557, true, editor));
                return Unit.INSTANCE;
            }
        }
    }
}
