/*
 * Holds settings for drawing a dot: fill and stroke colors, a stroke style, an animation spec and
 * a confirmDraw function. The radius 3, the stroke width 2 and two flags are fixed in code.
 * equals, hashCode and toString work on the five fields and write the fixed values as literals.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DotProperties {
    public final AnimationSpecHolder animationSpec;
    public final Function1 confirmDraw;
    public final ColorValue color;
    public final ColorValue strokeColor;
    public final NormalStyle strokeStyle;

    /**
     * Both colors start from ColorFormatter.DEFAULT in separate ColorFilterRef objects. The
     * animation spec comes from tween(300, 0, null, 6), and confirmDraw is a SwitchedFunction1
     * built with byte 3.
     */
    public DotProperties() {
        long j = ColorFormatter.DEFAULT;
        ColorFilterRef colorFilterRef = new ColorFilterRef(j);
        ColorFilterRef colorFilterRef2 = new ColorFilterRef(j);
        SizedKey sizedKeyV = AnimationFactory.tween(300, 0, null, 6);
        SwitchedFunction1 switchedFunction1 = new SwitchedFunction1((byte) 3);
        this.color = colorFilterRef;
        this.strokeColor = colorFilterRef2;
        this.strokeStyle = NormalStyle.Instance;
        this.animationSpec = sizedKeyV;
        this.confirmDraw = switchedFunction1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DotProperties)) {
            return false;
        }
        DotProperties dotProperties = (DotProperties) obj;
        // The radius and width checks compare literals with themselves, so the result depends on
        // the five fields.
        if (DpUtils.isEqual(3.0f, 3.0f) && this.color.equals(dotProperties.color) && DpUtils.isEqual(2.0f, 2.0f) && this.strokeColor.equals(dotProperties.strokeColor) && this.strokeStyle.equals(dotProperties.strokeStyle) && this.animationSpec.equals(dotProperties.animationSpec)) {
            return this.confirmDraw.equals(dotProperties.confirmDraw);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fixed integers stand in for the literal radius, width and flag values. strokeStyle does
        // not take part.
        int i = ((this.color.hashCode() - 942529643) * 31 + 1073741824) * 31;
        int i1 = (((this.strokeColor.hashCode() + i) * 31 - 1968895380) * 31 + 1231) * 31;
        int i2 = (this.animationSpec.hashCode() + i1) * 31;
        return this.confirmDraw.hashCode() + i2;
    }

    @Override
    public final String toString() {
        // enabled, radius, stroke width and animationEnabled are printed as the same fixed values
        // for every instance.
        return "DotProperties(enabled=false, radius=" + DpUtils.format(3.0f) + ", color=" + this.color + ", strokeWidth=" + DpUtils.format(2.0f) + ", strokeColor=" + this.strokeColor + ", strokeStyle=" + this.strokeStyle + ", animationEnabled=true, animationSpec=" + this.animationSpec + ", confirmDraw=" + this.confirmDraw + ")";
    }
}
