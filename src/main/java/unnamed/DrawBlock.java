/*
 * Stores every argument of one ComposeUtils4.StyledButton call together with three int flag
 * values, so the call can be repeated later. When the composer invokes it with a Composer and an
 * Integer, it passes the stored values back to StyledButton unchanged, except for the two
 * change-flag ints, which it first runs through RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

public final class DrawBlock implements Function2 {
    public final String text;
    public final Function1 style;
    public final Modifier layout;
    public final boolean enabled;
    public final boolean visible;
    public final TextStyle colors;
    public final Function2 content;
    public final ComposableLambdaImpl enter;
    public final ComposableLambdaImpl exit;
    public final ComposableLambdaImpl popEnter;
    public final ComposableLambdaImpl popExit;
    public final boolean animated;
    public final XmlValueRules shape;
    public final ClickHandler onClick;
    public final BorderSpec border;
    public final boolean selected;
    public final int index;
    /**
     * Kept as a byte, so only the low 8 bits of the int given to the constructor survive.
     */
    public final byte flags;
    public final Shape transition;
    public final RippleSpec ripple;
    public final int changed;
    public final int changeCount;
    public final int hashSeed;

    public DrawBlock(String text, Function1 style, Modifier layout,
                     boolean enabled, boolean visible, TextStyle colors, Function2 content,
                     ComposableLambdaImpl enter, ComposableLambdaImpl exit, ComposableLambdaImpl popEnter, ComposableLambdaImpl popExit, boolean animated,
                     XmlValueRules shape, ClickHandler onClick, BorderSpec border, boolean selected,
                     int index, int flags, Shape transition, RippleSpec ripple, int changed, int changeCount, int hashSeed) {
        this.text = text;
        this.style = style;
        this.layout = layout;
        this.enabled = enabled;
        this.visible = visible;
        this.colors = colors;
        this.content = content;
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
        this.animated = animated;
        this.shape = shape;
        this.onClick = onClick;
        this.border = border;
        this.selected = selected;
        this.index = index;
        // The narrowing cast keeps the low 8 bits and reads them as signed, so for example 0x1FF
        // is stored as -1 and 0x80 as -128.
        this.flags = (byte)flags;
        this.transition = transition;
        this.ripple = ripple;
        this.changed = changed;
        this.changeCount = changeCount;
        this.hashSeed = hashSeed;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        // The second argument's value is never read; calling getClass on it only makes a null
        // Integer throw NullPointerException before any work is done.
        Composer composer = (Composer)a1;
        ((Integer) a2).getClass();
        int i = this.changed;

        // Setting bit 0 of the stored changed flags before normalising them is the only difference
        // between i2 and the stored value; changeCount is normalised without that bit being
        // forced.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changeCount);
        // hashSeed goes through untouched as the last argument, unlike the two flag words above.
        int h = this.hashSeed;
        ComposeUtils4.StyledButton(text, style, layout,
                                   enabled, visible, colors, content, enter, exit,
                                   popEnter, popExit, animated, shape,
                                   onClick, border, selected,
                                   index, flags, transition, ripple,
                                   composer, i2, i3, h);
        // Function2 must return an Object, so Unit stands in for "no result".
        return Unit.INSTANCE;
    }
}
