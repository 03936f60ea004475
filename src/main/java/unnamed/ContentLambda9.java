/*
 * A two-argument lambda that calls ContentLayout2.layout again with the arguments captured at
 * construction, using the composer it is handed. The incoming changed value is only type-checked.
 * The captured changed mask, with its low bit set and run through updateChangedFlags, is passed
 * instead. Each call returns Unit.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda9 implements Function2 {
    public final SidedInsetsPadding border;
    public final ComposableLambdaImpl borderColor;
    public final float borderWidth;
    public final Modifier contentPadding;
    public final PaddingValues interactionSource;
    public final LayoutParams shape;
    /**
     * Narrowed from the int constructor argument, so only its low 16 bits are kept. The short is
     * passed on as layout's last argument.
     */
    public final short tooltip;
    /**
     * Mask captured at construction. invoke ORs in 1 before updateChangedFlags and does not change
     * the stored value.
     */
    public final int changed;
    public final ComposableLambdaImpl primaryCallback;
    public final ComposableLambdaImpl secondaryCallback;

    public ContentLambda9(ComposableLambdaImpl primaryCallback, Modifier contentPadding, ComposableLambdaImpl secondaryCallback, ComposableLambdaImpl borderColor, float borderWidth, SidedInsetsPadding border, LayoutParams shape, PaddingValues interactionSource, int changed, int tooltip) {
        this.primaryCallback = primaryCallback;
        this.contentPadding = contentPadding;
        this.secondaryCallback = secondaryCallback;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.border = border;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.tooltip = (short) tooltip;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The same composer is passed through, so layout emits into the composition that invoked
        // this lambda. The arguments are given in the order layout expects them.
        ContentLayout2.layout(this.primaryCallback, this.contentPadding, this.secondaryCallback, this.borderColor, this.borderWidth, this.border, this.shape, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.tooltip);
        return Unit.INSTANCE;
    }
}
