/*
 * A two-argument composable lambda that renders one internal material3 composable from a fixed set
 * of colors, typography, four state flags, list state, two text styles and content. Kind 0 acts as
 * a restart callback and kind 1 as composable content, and both call the same function with the
 * same captured values.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThemedLambda implements Function2 {
    public final byte kind;
    public final ColorSet colors;
    public final TypographySet typography;
    public final boolean enabled;
    public final boolean checked;
    public final boolean pressed;
    public final boolean selected;
    public final ListState shape;
    public final TextStyle startColor;
    public final TextStyle endColor;
    public final Function3 content;

    /**
     * Builds the restart variant, kind 0.
     */
    public ThemedLambda(ColorSet colors, TypographySet typography, boolean enabled, boolean checked, boolean pressed, boolean selected, ListState shape, TextStyle startColor, TextStyle endColor, Function3 content, int defaults) {
        kind = 0;
        this.colors = colors;
        this.typography = typography;
        this.enabled = enabled;
        this.checked = checked;
        this.pressed = pressed;
        this.selected = selected;
        this.shape = shape;
        this.startColor = startColor;
        this.endColor = endColor;
        this.content = content;
    }

    /**
     * Builds the content variant, kind 1.
     */
    public ThemedLambda(ColorSet colors, TypographySet typography, boolean enabled, boolean checked, boolean pressed, boolean selected, ListState shape, TextStyle startColor, TextStyle endColor, Function3 content) {
        kind = 1;
        this.colors = colors;
        this.typography = typography;
        this.enabled = enabled;
        this.checked = checked;
        this.pressed = pressed;
        this.selected = selected;
        this.shape = shape;
        this.startColor = startColor;
        this.endColor = endColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Flags are built from the constant 1, bit 0, through updateChangedFlags, not
                    // from changedArg.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    androidx.compose.material3.internal.b.c(colors, this.typography, enabled, checked, pressed, selected, shape, this.startColor, endColor, content, composer, flags);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // This skips only when the low two bits read 2, meaning bit 1 is set and bit 0
                    // is clear. For example, 2 skips, while 0 or 3 runs.
                    boolean notSkipping = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(notSkipping, changedBit)) {
                        // Passing 0 leaves the callee to check every argument itself.
                        androidx.compose.material3.internal.b.c(colors, this.typography, enabled, checked, pressed, selected, shape, this.startColor, endColor, content, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
