package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A text field's change in the station editor (SignatureContent kind 1): kind 7 the name, kind 8
 * the low-balance threshold as typed; each also runs the dialog's activity handle (JwtKt.rememberHandle).
 */
final class StateCallback implements Function1 {
    private final Function0 onChange;
    private final MutableState state;
    private final byte kind;

    StateCallback(Function0 onChange, MutableState state, byte kind) {
        this.onChange = onChange;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        EditingStation station = (EditingStation) state.getValue();
        if (kind == 7) {
            state.setValue(EditingStation.copy(station, (String) text, null, false, null, false, false, 0x7D));
        } else {
            state.setValue(EditingStation.copy(station, null, null, false, (String) text, false, false, 0x6F));
        }
        onChange.invoke();
        return Unit.INSTANCE;
    }
}
