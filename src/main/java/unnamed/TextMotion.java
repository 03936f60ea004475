/*
 * Value type pairing an int linearity with a subpixel flag. STATIC is (2, no subpixel) and
 * ANIMATED is (1, subpixel), and equality and hashing use both fields.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);

    public static final TextMotion ANIMATED = new TextMotion(1, true);

    public final int linearity;
    public final boolean subpixel;

    public TextMotion(int linearity, boolean subpixel) {
        this.linearity = linearity;
        this.subpixel = subpixel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextMotion)) return false;
        TextMotion typedOther = (TextMotion) other;
        return linearity == typedOther.linearity && subpixel == typedOther.subpixel;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.linearity);
        result = 31 * result + Boolean.hashCode(subpixel);
        return result;
    }

    @Override
    public final String toString() {
        // Only the two constants get names, matched by value; any other pair, e.g. (1, false),
        // prints Invalid.
        if (equals(STATIC))
            return "TextMotion.Static";
        if (equals(ANIMATED))
            return "TextMotion.Animated";
        return "Invalid";
    }
}
