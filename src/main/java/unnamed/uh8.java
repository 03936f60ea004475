/*
 * Wraps an int code. c maps 1 to Touch, 2 to Mouse, 3 to Stylus, 4 to Eraser and any other value
 * to Unknown, and toString uses that mapping. Equality and hashing go by the int alone.
 */
package unnamed;

public final class uh8 {
    public final int a;

    public uh8(int i) {
        this.a = i;
    }

    public static final uh8 a(int i) {
        return new uh8(i);
    }

    public static final boolean b(int i, int i2) {
        return i == i2;
    }

    public static String c(int i) {
        return b(i, 1) ? "Touch" : b(i, 2) ? "Mouse" : b(i, 3) ? "Stylus" : b(i, 4) ? "Eraser" : "Unknown";
    }

    public final int d() {
        return a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof uh8)) {
            return false;
        }
        return this.a == ((uh8) obj).a;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(a);
    }

    @Override
    public final String toString() {
        return c(a);
    }
}
