// Side file of ListHeaderAction.java (in the build with its default kind, ItemDetails' commodity grid): kind 0,
// EmptyState's sticky category headers, moved here as it stands. It inlines compose-foundation's internal
// LazyListIntervalContent (z06: q intervals, r header indexes, a0 stickyHeader, c0 items) and calls HeaderContent,
// RowFunction, KeyLambda kind 14, IndexedKeyLambda kind 15 and ContentTypeLambda kind 9, which exist nowhere.
// ListHeaderAction throws, naming this file, for kind 0. Out of the build.
package unnamed;

import com.sydelio.core.model.CategoryId;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;

final class ListHeaderActionKinds {
    final List grouped = null;
    final kotlin.uuid.Uuid parentController = null;
    final kotlin.jvm.functions.Function1 onLoteChange = null;

    final Object invoke(Object obj, byte kind) {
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
            default:
                return null;
        }
    }
}
