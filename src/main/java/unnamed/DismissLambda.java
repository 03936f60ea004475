package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's dismiss handler: kind 23 (the ticket list's dialog) hides the dialog by clearing the
 * flag that shows it (a MutableState, handed in under its read-only type).
 */
public final class DismissLambda implements Function0 {
    public final State visible;
    public final byte kind;

    public DismissLambda(State visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((MutableState) visible).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
