/*
 * Immutable rectangle made of integer left, top, width and height, with equality that compares all
 * four values, a matching hash and a readable string.
 */
package unnamed;

public final class PixelBounds {
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public PixelBounds(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PixelBounds)) return false;

        PixelBounds other = (PixelBounds) obj;
        return this.left == other.left
                && this.top == other.top
                && this.width == other.width
                && this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in order with factor 31. For (1, 2, 3, 4): 1×31 = 31, then
        // (2+31)×31 = 1023, then (3+1023)×31 = 31806, then +4 gives 31810. Large values wrap
        // silently on int overflow.
        int result = Integer.hashCode(this.left) * 31;
        result = (Integer.hashCode(this.top) + result) * 31;
        result = (Integer.hashCode(this.width) + result) * 31;
        result = result + Integer.hashCode(this.height);
        return result;
    }

    @Override
    public final String toString() {
        // Produces text of the form PixelBounds(left=1, top=2, width=3, height=4).
        StringBuilder sb = new StringBuilder("PixelBounds(left=").append(this.left).append(", top=").append(this.top).append(", width="
        );
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(")");
        return sb.toString();
    }
}
