/*
 * Composable lambda that captures ten rendering arguments at construction. When Compose invokes it
 * with a Composer, it passes all of them to ContentLayout2.render. Flags for render come from a
 * fixed constant rather than from the caller.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RenderDelegate implements Function2 {
    public final float alpha;
    public final Alignment.Horizontal padding;
    public final cnb textStyle;
    public final Function2 nextHandler;
    public final Modifier shape;
    public final ComposableLambdaImpl border;
    public final PaddingValues layoutParams;
    public final SidedInsetsPadding contentColor;
    public final ComposableLambdaImpl background;
    public final ComposableLambdaImpl contentProvider;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are derived from the constant through updateChangedFlags, so they are
        // the same on every call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3079);
        // render takes its arguments by position, in an order that differs from the field
        // declarations. A reordering here would silently swap values of matching types.
        ContentLayout2.render(contentProvider, nextHandler, shape, background, border, padding, alpha, contentColor, textStyle, layoutParams, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public RenderDelegate(ComposableLambdaImpl contentProvider, Function2 nextHandler, Modifier shape, ComposableLambdaImpl background, ComposableLambdaImpl border, Alignment.Horizontal padding, float alpha, SidedInsetsPadding contentColor, cnb textStyle, PaddingValues layoutParams, int unchanged) {
        this.contentProvider = contentProvider;
        this.nextHandler = nextHandler;
        this.shape = shape;
        this.background = background;
        this.border = border;
        this.padding = padding;
        this.alpha = alpha;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.layoutParams = layoutParams;
    }
}
