package unnamed;

import androidx.compose.runtime.MutableState;
import com.sydelio.core.model.till.OwnershipMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A radio of the station editor (SignatureContent kind 1): kind 10 makes the station shared, kind 11 single-user. */
final class OwnershipSelector implements Function0 {
    private final MutableState state;
    private final byte kind;

    OwnershipSelector(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        OwnershipMode mode = kind == 10 ? OwnershipMode.SHARED : OwnershipMode.SINGLE_USER;
        state.setValue(EditingStation.copy((EditingStation) state.getValue(), null, mode, false, null, false, false, 0x7B));
        return Unit.INSTANCE;
    }
}
