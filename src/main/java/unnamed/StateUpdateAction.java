/*
 * Zero-argument action on a MutableState. The first constructor gives kind 1, which replaces the
 * state's list with a copy lacking the item at index. The second gives kind 0, which stores index
 * as the state value.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

import com.sydelio.feature.catalog.EditingPriceTier;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    public final byte kind;
    public final int index;
    public final MutableState state;

    public StateUpdateAction(MutableState state, int index) {
        this.kind = 1;
        this.state = state;
        this.index = index;
    }

    public StateUpdateAction(int index, MutableState state) {
        this.kind = 0;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.index);
                return Unit.INSTANCE;
            default:
                // Builds a new list instead of mutating, so the state receives a different object;
                // an index outside the list gives an equal copy.
                List items = (List) this.state.getValue();
                ArrayList remaining = new ArrayList<>();
                int position = 0;

                for (Object item : items) {
                    int next = position + 1;
                    // position turns negative only after int overflow, which throwIndexOverflow
                    // reports.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    EditingPriceTier tier = (EditingPriceTier) item;
                    if (position != this.index) {
                        remaining.add(item);
                    }
                    position = next;
                }

                this.state.setValue(remaining);
                return Unit.INSTANCE;
        }
    }
}
