package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Puts the value it is called with into its state (SettingsContent's conveyor form: the unit, the
 * option and the four switches, kinds 12 to 17, each one holder).
 */
final class StateSetter implements SingleArgLambda {
    private final MutableState state;
    private final byte kind;

    StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
