/*
 * Describes a line with a fixed normal style and a solid color built from
 * ColorFormatter.defaultColor. equals compares style and color, and hashCode mixes in only the
 * color's hash with fixed constants.
 */
package unnamed;

public final class LineProperties {

    public final NormalStyle style = NormalStyle.Instance;

    public final ColorSpec color = new SolidColorSpec(ColorFormatter.defaultColor);

    @Override
    public final boolean equals(Object other) {
        return this != other ? other instanceof LineProperties
                && this.style.equals(((LineProperties) other).style)
                && this.color.equals(((LineProperties) other).color)
                && Dp.b(0.5f, 0.5f) : true;
    }

    @Override
    public final int hashCode() {
        // Style is left out of the hash. This stays consistent with equals, because objects that
        // are equal also have equal colors and therefore equal hashes.
        return (this.color.hashCode() - 905031645) * 31 + 1056964608;
    }

    @Override
    public final String toString() {
        // enabled is always printed as true, and thickness comes from Dp.c(0.5f).
        return "LineProperties(enabled=true, style=" + this.style + ", color=" + this.color + ", thickness=" + Dp.c(0.5f) + ')';
    }
}
