package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The option picker as the hand-lowered settings screen calls it (selected value, setter, options,
 * label, the selected value's content, each option's label); the arguments it leaves at their
 * defaults (null, false) are not used.
 */
public final class OptionPickers {
    private OptionPickers() {
    }

    public static void optionPicker(String selected, Function1 onSelect, List options, String label, Object unused4,
            boolean unused5, Object unused6, Function2 selectedContent, Object unused8, Function3 optionLabel,
            Object unused10, Composer composer, int changed, int defaults) {
        SettingsComposablesKt.OptionPicker(label, selected, options, onSelect, selectedContent, optionLabel, composer, 0);
    }
}
