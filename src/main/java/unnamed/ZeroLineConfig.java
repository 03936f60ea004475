/*
 * Zero-line settings for a chart with fixed defaults: the shared NormalStyle, a default color, a
 * tween animation from AnimationFactory and the Under placement. Thickness is not stored; equals,
 * hashCode and toString all use the constant 0.5. equals and hashCode cover style, color,
 * animation and zType, and toString prints the values under the name ZeroLineProperties.
 */
package unnamed;

import ir.ehsannarmani.compose_charts.models.ZeroLineProperties$ZType;
import androidx.compose.animation.core.AnimationVector;

public final class ZeroLineConfig {
    public final NormalStyle style;
    public final ColorBrush color;
    public final AnimationVector animationSpec;
    public final ZeroLineProperties$ZType zType;

    public ZeroLineConfig() {
        ColorBrush color = new ColorFilterRef(ColorFormatter.defaultColor);
        AnimationVector animation = AnimationFactory.tween(1000, 300, null, 4);
        ZeroLineProperties$ZType type = ZeroLineProperties$ZType.Under;
        type.getClass();
        NormalStyle style = NormalStyle.Instance;
        this.style = style;
        this.color = color;
        this.animationSpec = animation;
        this.zType = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ZeroLineConfig)) {
                return false;
            } else {
                ZeroLineConfig other = (ZeroLineConfig) obj;
                if (!this.style.equals(other.style)) {
                    return false;
                } else if (!this.color.equals(other.color)) {
                    return false;
                } else if (!DpUnits.isEqual(0.5F, 0.5F)) {
                    // the thickness is fixed at 0.5
                    return false;
                } else if (!this.animationSpec.equals(other.animationSpec)) {
                    return false;
                } else if (!(this.zType == other.zType)) {
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The constants stand for the fixed style hash and the hash of the 0.5 thickness.
        int styleColorHash = ((this.color.hashCode() - 905025879) * 31 + 1056964608) * 31;
        // Folds in color first, then the animation, then zType, multiplying by 31 at each step,
        // which covers the same fields that equals compares.
        int animationHash = (this.animationSpec.hashCode() + styleColorHash) * 31;
        return this.zType.hashCode() + animationHash;
    }

    @Override
    public final String toString() {
        // enabled is printed as a fixed false; no field backs it.
        return "ZeroLineProperties(enabled=false, style=" + this.style + ", color=" + this.color + ", thickness=" + DpUnits.format(0.5F)
                + ", animationSpec=" + this.animationSpec + ", zType=" + this.zType + ")";
    }
}
