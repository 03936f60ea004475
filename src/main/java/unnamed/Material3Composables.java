package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.material3.WideNavigationRailStateKt;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * material3's composables as the hand-lowered Kotlin code calls them, with the composer handed on
 * from Java (Kotlin sees the library composables without it).
 */
public final class Material3Composables {
    private Material3Composables() {
    }

    /**
     * TextField(state, ...) with the given modifier, keyboard options, keyboard action and line
     * limits; every other argument (and a null one of these) takes TextField's default.
     */
    public static void textField(TextFieldState state, Modifier modifier, KeyboardOptions keyboardOptions,
            KeyboardActionHandler onKeyboardAction, TextFieldLineLimits lineLimits, Composer composer) {
        // One default bit a parameter, by position: 1 modifier, 16 keyboardOptions, 17
        // onKeyboardAction, 18 lineLimits; all others (but the state) are defaulted.
        int defaults = 0x1FFFFFF & ~(1 | 1 << 1 | 1 << 16 | 1 << 17 | 1 << 18);
        if (modifier == null) defaults |= 1 << 1;
        if (keyboardOptions == null) defaults |= 1 << 16;
        if (lineLimits == null) defaults |= 1 << 18;
        TextFieldKt.TextField(state, modifier, false, false, null, null, null, null, null, null, null, null, null,
                false, null, null, keyboardOptions, onKeyboardAction, lineLimits, null, null, null, null, null, null,
                composer, 0, 0, 0, defaults);
    }

    public static WideNavigationRailState rememberWideNavigationRailState(WideNavigationRailValue initialValue,
            Composer composer, int changed, int defaults) {
        return WideNavigationRailStateKt.rememberWideNavigationRailState(initialValue, composer, changed, defaults);
    }
}
