/*
 * Captures the arguments of one showSectionBox call so that the call can be replayed with whatever
 * Composer this Function2 is invoked with.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ButtonColors;

public final class ComposeContentRenderer implements Function2 {
    public final Function0 content;
    public final Modifier layoutParams;
    public final ButtonColors textStyle;
    /**
     * Holds the last constructor int cast to byte, so only its low 8 bits survive, and values
     * above 127 come back negative when widened.
     */
    public final byte flags;
    public final ComposableLambdaImpl theme;
    public final boolean enabled;
    public final Shape shape;

    public ComposeContentRenderer(Function0 thunk2, Modifier modifier5, boolean z, Shape outlineFactory, ButtonColors longQuadruple, ComposableLambdaImpl actionCallback2, int i, int i2) {
        this.content = thunk2;
        this.layoutParams = modifier5;
        this.enabled = z;
        this.shape = outlineFactory;
        this.textStyle = longQuadruple;
        this.theme = actionCallback2;
        this.flags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed-flags word is recomputed on every invocation from a fixed constant, not from
        // the stored arguments, while the captured flags byte is passed through unchanged as the
        // final argument.
        int g1 = RecomposeScopeImplKt.updateChangedFlags(1572865);
        CommonUtils4.showSectionBox(this.content, this.layoutParams, this.enabled, this.shape, this.textStyle, this.theme, composer, g1, this.flags);
        return Unit.INSTANCE;
    }
}
