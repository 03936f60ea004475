/*
 * Captures the eight arguments of ComposeContent.render so the call can be run again as a
 * (Composer, Integer) function. Each invoke renders with the same captured values. The composer
 * comes from the first argument, and the flags are built from a fixed constant.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeArgsLambda implements Function2 {
    public final boolean enabled;
    public final Function0 content;
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl trailingIcon;
    public final Modifier shape;
    public final String label;
    public final boolean loading;
    public final ComposeModifier modifier;

    public ComposeArgsLambda(final boolean enabled, final Function0 content, final ComposableLambdaImpl leadingIcon, final ComposableLambdaImpl trailingIcon, final Modifier shape, final String label, final boolean loading, final ComposeModifier modifier, final int n) {
        this.enabled = enabled;
        this.content = content;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.label = label;
        this.loading = loading;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The flags come from the constant 3457 on every call, so each rerun hands render the same
        // bits whatever the caller passed.
        final int spreadBits = RecomposeScopeImplKt.updateChangedFlags(3457);
        ComposeContent.render(this.enabled, this.content, this.leadingIcon, this.trailingIcon, this.shape, this.label, this.loading, this.modifier, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
