/*
 * Composable body that, unless the composer lets it skip, calls the stored lambda with text,
 * style, elevation wrapped as Dp, colors, the composer and 0.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final ComposableLambdaImpl modifier;
    public final String text;
    public final TextStyle style;
    public final float elevation;
    public final TextStyle colors;

    public ContentLambda2(ComposableLambdaImpl modifier, String text, TextStyle style, float elevation, TextStyle colors) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.elevation = elevation;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer ew = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Low bits equal to 2 report no change and allow the skip branch. The 0 passed below
        // becomes the inner call's changed flags.
        boolean changed = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl composer = (ComposerImpl) ew;
        if (composer.shouldExecute(changed, forceFlag)) {
            Dp dp = new Dp(this.elevation);
            Integer zero = 0;
            this.modifier.invoke(this.text, this.style, dp, this.colors, composer, zero);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
