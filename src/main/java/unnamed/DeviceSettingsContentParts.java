package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;

// The classes that DeviceSettingsContent names and that the build lacks, written from its calls:
// the merged classes' kinds ids 0 and 1 (the device settings) construct (the tree's
// DispatchingFunction2.kt and ContentSwitchLambda.java stay out: their other kinds miss far more
// than small mends), the content padding they read, and id 2's field.

/**
 * DispatchingFunction2, the kind DeviceSettingsContent constructs (kind 3, the idle timeout
 * picker's choice): the device settings' view model stores the minutes chosen, in its scope, as
 * the tree's kind 3 launches it.
 */
final class DispatchingFunction2 implements SingleArgLambda {
    final Object target;
    final byte kind;

    DispatchingFunction2(Object owner, byte kind) {
        this.target = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind == 3) {
            ((DeviceControllerHolder) target).setIdleTimeout((Integer) p1);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("DispatchingFunction2 kind " + kind);
    }
}

/** ScreenDimens: the screens' content padding (dp) that DeviceSettingsContent's card puts around its rows. */
final class ScreenDimens {
    private ScreenDimens() {
    }

    static float L(Composer composer) {
        return 16.0f;
    }
}

/**
 * ModuleScope: the labelled text field DeviceSettingsContent id 2 shows for each of the vehicle's
 * fields: the state, its label, its longest text, the keyboard (3, numbers) and the action key (6,
 * next), one line unless the call gives false (the description). The other arguments are material's
 * defaults (the tree's calls leave them out: bits 3 to 5, 9 and 10 of defaults).
 */
final class ModuleScope {
    private ModuleScope() {
    }

    static void g(TextFieldState state, StringResource label, int maxLength, Object modifier, Object leading, Object trailing, int keyboardType,
            int imeAction, boolean singleLine, boolean enabled, Object onDone, Composer composer, int changed, int changed1, int defaults) {
        DeviceSettingsScreen.LabelledField(state, label, maxLength, (defaults & 64) != 0 ? 0 : keyboardType, (defaults & 128) != 0 ? 0 : imeAction,
                (defaults & 256) != 0 || singleLine, composer, 0);
    }
}
