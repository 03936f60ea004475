/*
 * Maps each CompletionBehavior ordinal to a small case number, AT_LEAST to 1 and EXACT to 2, so a
 * switch can branch on plain ints; any other constant keeps 0.
 */
package unnamed;

import androidx.camera.camera2.pipe.CameraGraph.RepeatingRequestRequirementsBeforeCapture.CompletionBehavior;

public abstract class CompletionBehaviorMap {
    public static final int[] $SwitchMap$androidx$camera$camera2$pipe$CameraGraph$RepeatingRequestRequirementsBeforeCapture$CompletionBehavior;

    static {
        int[] is = new int[CompletionBehavior.values().length];
        // A NoSuchFieldError raised for a constant that is absent at run time is swallowed, and
        // that slot stays 0.
        try {
            is[CompletionBehavior.AT_LEAST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompletionBehavior.EXACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$camera2$pipe$CameraGraph$RepeatingRequestRequirementsBeforeCapture$CompletionBehavior = is;
    }
}
