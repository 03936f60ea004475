/*
 * Maps each SnackbarDuration ordinal to a switch case number from 1 to 3. Each NoSuchFieldError
 * catch lets class setup go on if that constant is missing at run time.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;

public abstract class SnackbarDurationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$material3$SnackbarDuration;

    static {
        int[] ordinals = new int[SnackbarDuration.values().length];
        try {
            ordinals[SnackbarDuration.Indefinite.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SnackbarDuration.Long.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SnackbarDuration.Short.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$SnackbarDuration = ordinals;
    }
}
