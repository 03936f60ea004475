/*
 * Value key that pairs a width, a height and a shape; convert ignores its argument and wraps the
 * same three values in a new dn7.
 */
package unnamed;

public final class SizedKey implements ModelConverter {
    public final int height;
    public final int width;
    public final zd3 shape;

    public SizedKey(int width, int height, zd3 shape) {
        this.shape = shape;
        this.width = width;
        this.height = height;
    }

    /**
     * Only bit 4 of mask matters here: mask 4 replaces shape with MotionSpecs.standardEasing and
     * mask 0 keeps it. Height is always 0.
     */
    public SizedKey(int width, zd3 shape, int mask) {
        this(width, 0, (mask & 4) != 0 ? MotionSpecs.standardEasing : shape);
    }

    @Override 
    public final DrawNode convert(FunctionPair draw2d) {
        return new dn7(this.width, this.height, this.shape);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof SizedKey) {
            SizedKey sizedKey = (SizedKey) obj;
            if (sizedKey.width == this.width && sizedKey.height == this.height && Objects2.areEqual(sizedKey.shape, this.shape)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Width 2, height 3 and shape hash h give (h + 62) * 31 + 3. This calls shape.hashCode()
        // directly, so shape must be non-null here.
        return ((this.shape.hashCode() + (this.width * 31)) * 31) + this.height;
    }
}
