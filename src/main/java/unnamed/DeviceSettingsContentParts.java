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
// the content padding that ids 0 and 1 (the device settings) read, and id 2's field (the merged
// classes' kinds they construct are the tree's DispatchingFunction2 kind 3 and ContentSwitchLambda kind 7).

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
