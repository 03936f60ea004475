/*
 * Lookup table from ToggleableState ordinals to fixed numbers: On 1, Off 2, Indeterminate 3.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleableStateMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$state$ToggleableState;

    static {
        // Slots not set stay 0, and a constant absent at run time is skipped by the caught
        // NoSuchFieldError.
        int[] iArr = new int[ToggleableState.values().length];
        try {
            iArr[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToggleableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ToggleableState.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$androidx$compose$ui$state$ToggleableState = iArr;
    }
}
