package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SignatureContent kind 0's first button (kind 18): clears the state it shows (a reading: nothing
 * in the tree builds kind 0, and its callers say no more than that).
 */
final class StateThunk implements Function0 {
    private final MutableState state;
    private final byte kind;

    StateThunk(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
