/*
 * Maps each CustomDestinationResult ordinal to a stable case number from 1 to 4, for switches over
 * that enum.
 */
package unnamed;

import androidx.compose.ui.focus.CustomDestinationResult;

public abstract class FocusDestinationResultMap {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult;

    static {
        // The array is sized from values(), so every ordinal has a slot. A constant left unmapped
        // keeps 0, which matches no case.
        int[] ordinals = new int[CustomDestinationResult.values().length];
        // Each assignment is guarded on its own. A constant missing at run time then leaves only
        // its own slot at 0 instead of failing class initialization.
        try {
            ordinals[CustomDestinationResult.Redirected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CustomDestinationResult.Cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CustomDestinationResult.RedirectCancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CustomDestinationResult.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult = ordinals;
    }
}
