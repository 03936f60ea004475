/*
 * Composable body with two variants, chosen by which constructor was used. Variant 0 shows
 * LoadingContent with the modifier and the active flag as an int; variant 1 draws a status label
 * with the flag as a boolean. Both pass updateChangedFlags(1) as the changed flags and check only
 * that the incoming changed value is not null.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchableLambda implements Function2 {
    public final byte variant;
    public final Modifier modifier;
    public final boolean active;

    /**
     * Selects variant 1; the int argument is never read.
     */
    public SwitchableLambda(boolean active, Modifier modifier, int ignored) {
        this.variant = (byte) 1;
        this.active = active;
        this.modifier = modifier;
    }

    /**
     * Selects variant 0, treating any non-zero active value as true.
     */
    public SwitchableLambda(Modifier modifier, int ignored, int active) {
        this.variant = (byte) 0;
        this.modifier = modifier;
        this.active = active != 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte variant = this.variant;
        Modifier modifier = this.modifier;
        int activeFlag = this.active ? 1 : 0;
        Composer handle = (Composer) composer;
        ((Integer) changed).getClass();
        switch (variant) {
            case 0:
                LoadingComposables.LoadingContent(modifier, handle, RecomposeScopeImplKt.updateChangedFlags(1), activeFlag);
                return Unit.INSTANCE;
            // The constructors set only 0 or 1, so this branch handles variant 1.
            default:
                CameraPreviewComposables.DrawStatusLabel(activeFlag != 0, modifier, handle, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
