/*
 * Restart lambda that calls ChangePanel.ActionButton again with the arguments captured at
 * construction. The Composer comes from invoke's first argument; the second argument is only
 * checked for null. The stored changed mask is passed on with bit 0 forced on.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

public final class ComposeCallLambda implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColorSet colors;
    public final PaddingValues border;
    public final Function3 callback;
    public final int changed;
    /**
     * Kept as a short, so only the low 16 bits of the defaults argument reach ActionButton.
     */
    public final short defaults;

    public ComposeCallLambda(Function0 content, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors,
            PaddingValues border, Function3 callback, int changed, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.callback = callback;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags. For example, a captured changed of 4 is passed
        // in as 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ChangePanel.ActionButton(content, modifier, this.enabled, shape, colors, border, callback, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
