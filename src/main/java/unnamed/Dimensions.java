/*
 * Immutable width and height pair where each side is non-negative or -1, with UNSPECIFIED using -1
 * for both; equality compares both sides, and toString gives forms like 640x480.
 */
package unnamed;

/**
 * An immutable pair (width, height) of dimensions.
 */
public final class Dimensions {
    public static final Dimensions UNSPECIFIED = new Dimensions(-1, -1);

    static {
        new Dimensions(0, 0);
        // Touches BuildInfo so that its static state gets initialized.
        String info = BuildInfo.description;
    }

    public final int width;

    public final int height;

    public Dimensions(int width, int height) {
        // Any negative side other than -1 fails the check, e.g. (-2, 5).
        AppUtilKt.checkArgument((width == -1 || width >= 0)
                && (height == -1 || height >= 0));

        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dimensions)) {
            return false;
        }
        Dimensions that = (Dimensions) o;
        return (this.width == that.width) && (this.height == that.height);
    }

    @Override
    public final int hashCode() {
        // Rotates width by 16 bits before the XOR with height, so swapped sizes such as 3x5 and
        // 5x3 hash differently.
        return height ^ (width << 16 | width >>> 16);
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
