package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A switch of the station editor (SignatureContent kind 1): kind 3 opens the drawer, kind 4 binds
 * this device to the station, kind 5 makes a stored station active.
 */
final class FlagToggle implements Function1 {
    private final MutableState state;
    private final byte kind;

    FlagToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        EditingStation station = (EditingStation) state.getValue();
        if (kind == 3) {
            state.setValue(EditingStation.copy(station, null, null, on, null, false, false, 0x76));
        } else if (kind == 4) {
            state.setValue(EditingStation.copy(station, null, null, false, null, on, false, 0x5E));
        } else {
            state.setValue(EditingStation.copy(station, null, null, false, null, false, on, 0x3E));
        }
        return Unit.INSTANCE;
    }
}
