/*
 * Holds a popup's configuration: an animation spec, a text style, a container colour, a mode and
 * two function values. Corner radius, paddings, duration and enabled state are fixed. equals,
 * hashCode and toString stay consistent because the same six stored fields vary in all three, and
 * the fixed settings appear only as constants.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

public final class PopupProperties {
    public final MotionSpec animationSpec;
    public final Function1 confirmDraw;
    public final long containerColor;
    public final Function1 contentBuilder;
    public final PopupMode mode;
    public final TextStyle textStyle;

    public PopupProperties(TextStyle size2) {
        // Every instance gets the same defaults: an animation created with 400 as its first
        // argument, a fixed colour, and two dispatch functions tagged 11 and 12. Only the text
        // style comes from the caller.
        SizedKey size = AnimationFactory.create(400, 0, null, 6);
        long color = ColorConversions.ofColor(0xFF313131L);
        DispatchFunction3 builder = new DispatchFunction3((byte) 11);
        DispatchFunction3 confirm = new DispatchFunction3((byte) 12);
        this.animationSpec = size;
        this.textStyle = size2;
        this.containerColor = color;
        this.mode = PopupMode.INSTANCE;
        this.contentBuilder = builder;
        this.confirmDraw = confirm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupProperties)) {
            return false;
        }
        PopupProperties other = (PopupProperties) obj;
        if (!this.animationSpec.equals(other.animationSpec) || !this.textStyle.equals(other.textStyle)) {
            return false;
        }
        int marker = ColorFormatter.initMarker;
        // Each DpValues comparison compares a constant with itself, so equality depends only on
        // the six stored fields.
        return ColorValue.isEqual(this.containerColor, other.containerColor) && DpValues.isEqual(6.0f, 6.0f) && DpValues.isEqual(4.0f, 4.0f) && DpValues.isEqual(2.0f, 2.0f) && this.mode.equals(other.mode) && this.contentBuilder.equals(other.contentBuilder) && this.confirmDraw.equals(other.confirmDraw);
    }

    @Override
    public final int hashCode() {
        // Constant terms take the place of the fixed settings, which keeps the hash in line with
        // equals, since equals ignores them too.
        int i = ((this.animationSpec.hashCode() + 38161) * 31 + 1500) * 31;
        int mixed = HashHelper.mix(this.textStyle, i, 31);
        int marker = ColorFormatter.initMarker;
        int i1 = (((((Long.hashCode(this.containerColor) + mixed) * 31 + 1086324736) * 31 + 1082130432) * 31 + 1073741824) * 31 + 744344819)
                * 31;
        int i2 = (this.contentBuilder.hashCode() + i1) * 31;
        return this.confirmDraw.hashCode() + i2;
    }

    @Override
    public final String toString() {
        // The fixed settings, such as enabled=true, duration=1500 and the corner and padding
        // sizes, are printed as literals next to the stored fields.
        return "PopupProperties(enabled=true, animationSpec=" + this.animationSpec + ", duration=1500, textStyle=" + this.textStyle
                + ", containerColor=" + ColorFormatter.format(this.containerColor) + ", cornerRadius=" + DpValues.toText(6.0F) + ", contentHorizontalPadding="
                + DpValues.toText(4.0F) + ", contentVerticalPadding=" + DpValues.toText(2.0F) + ", mode=" + this.mode + ", contentBuilder=" + this.contentBuilder
                + ", confirmDraw=" + this.confirmDraw + ")";
    }
}
