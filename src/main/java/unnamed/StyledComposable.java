/*
 * Function2 that, when invoked with a Composer, calls PrintJobRunner.render with the sixteen
 * values captured at construction plus a changed mask built from a fixed constant. Several field
 * names differ from their types: colors holds an AnimationSpec, textStyle a Modifier and modifier
 * a LongQuintet. Each value is matched to render's parameters by position, not by name.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

public final class StyledComposable
implements Function2 {
    public final boolean checked;
    public final AnimationSpec colors;
    public final SidedInsetsPadding background;
    public final ComposableLambdaImpl border;
    public final Shape shape;
    public final Function2 label;
    public final boolean enabled;
    public final boolean clip;
    public final Modifier textStyle;
    public final ContentPaddingSpec contentPadding;
    public final IconSlot icon;
    public final BooleanState interactionSource;
    public final PaddingValues content;
    public final LongQuintet modifier;
    public final Function1 onClick;
    public final float elevation;

    /**
     * The argument order here is the order invoke passes to render, which differs from the field
     * declaration order. When adding a parameter, keep the constructor, the fields and the render
     * call in step.
     */
    public StyledComposable(boolean enabled, boolean checked, AnimationSpec colors, BooleanState interactionSource, Function1 onClick, Modifier textStyle, ContentPaddingSpec contentPadding, LongQuintet modifier, Shape shape, float elevation, ComposableLambdaImpl border, SidedInsetsPadding background, boolean clip, IconSlot icon, PaddingValues content, Function2 label, int flags) {
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.background = background;
        this.clip = clip;
        this.icon = icon;
        this.content = content;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        // The mask comes from the fixed constant alone through updateChangedFlags; the incoming
        // int takes no part in it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(805309953);
        Composer composer = (Composer)composerArg;
        PrintJobRunner.render(this.enabled, this.checked, this.colors, this.interactionSource, this.onClick, this.textStyle, this.contentPadding, this.modifier, this.shape, this.elevation, this.border, this.background, this.clip, this.icon, this.content, this.label, composer, changed);
        return Unit.INSTANCE;
    }
}
