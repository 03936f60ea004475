/*
 * A vertical alignment that ignores layout direction and delegates to a HorizontalBias, passing
 * the item size and the low 32 bits of the packed bounds.
 */
package unnamed;

public final class VerticalAlignmentImpl implements VerticalAlign {
    public final HorizontalBias alignment;

    public VerticalAlignmentImpl(HorizontalBias bias) {
        this.alignment = bias;
    }

    public final int align(Direction layoutDirection, long bounds, int size) {
        return this.alignment.align(size, (int) (bounds & 0xFFFFFFFFL));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalAlignmentImpl)) {
            return false;
        }
        return this.alignment.equals(((VerticalAlignmentImpl) obj).alignment);
    }

    public final int hashCode() {
        // Only the bias float is hashed, while equals defers to HorizontalBias.equals.
        return Float.hashCode(this.alignment.bias);
    }

    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ")";
    }
}
