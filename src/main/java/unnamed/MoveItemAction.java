/*
 * Action that moves one quick word by a single position. It copies the current list from
 * listState, removes the element at index and reinserts it one slot earlier (variant 0) or one
 * slot later (any other variant). It then passes the item's id and the reordered list to
 * store.setWordOrder, returns Unit and never writes listState itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;

public final class MoveItemAction implements Function0 {
    /**
     * 0 selects the move toward the lower index; every other value selects the move toward the
     * higher index.
     */
    public final byte getsLowerIndex;
    public final QuickWordStore store;
    public final QuickWord item;
    /**
     * Position of item in the list at the time the action was built; it must still match when
     * invoke runs.
     */
    public final int index;
    public final MutableState listState;

    public MoveItemAction(final QuickWordStore store, final QuickWord item, final int index, final MutableState listState, byte getsLowerIndex) {
        this.getsLowerIndex = getsLowerIndex;
        this.store = store;
        this.item = item;
        this.index = index;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        int variant = this.getsLowerIndex;
        Unit result = Unit.INSTANCE;
        int index = this.index;
        MutableState listState = this.listState;
        QuickWord item = this.item;
        QuickWordStore store = this.store;
        switch (variant) {
            case 0: {
                Uuid wordID = item.quickWordId;
                // Variant 0 needs index of at least 1, or add throws IndexOutOfBoundsException.
                // Example: [A,B,C] with index 1 becomes [A,C] after the remove, then [B,A,C] after
                // the insert.
                ArrayList currentQuickWords = CollectionUtils.toMutableList((List) listState.getValue());
                // Move the word one position up.
                currentQuickWords.add(index - 1, currentQuickWords.remove(index));
                // The store receives the moved word's id together with the full new order.
                store.setWordOrder(wordID, currentQuickWords);
                return result;
            }
            default: {
                Uuid wordID = item.quickWordId;
                // The downward move needs index no greater than size minus 2. Example: [A,B,C]
                // with index 1 becomes [A,C], then [A,C,B].
                ArrayList currentQuickWords = CollectionUtils.toMutableList((List) listState.getValue());
                // Move the word one position down.
                currentQuickWords.add(index + 1, currentQuickWords.remove(index));
                store.setWordOrder(wordID, currentQuickWords);
                return result;
            }
        }
    }
}
