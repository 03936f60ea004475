/*
 * Wraps a float dimension and treats NaN as unspecified. format prints NaN as Dp.Unspecified, and
 * ordering places NaN after every number. Equality and hashing follow Float.compare and
 * Float.hashCode, so NaN equals NaN.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /**
     * If either side is NaN, NaN orders after every other value and equal to itself. For example,
     * compare(NaN, 1f) is positive.
     */
    public static int compare(float f, float f2) {
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            return Float.isNaN(f) ? (Float.isNaN(f2) ? 0 : 1) : -1;
        }
        // For non-NaN values, Float.compare orders -0f before 0f.
        return Float.compare(f, f2);
    }

    public static final boolean isEqual(float f, float f2) {
        // Because this uses Float.compare, isEqual(0f, -0f) is false and isEqual(NaN, NaN) is
        // true.
        return Float.compare(f, f2) == 0;
    }

    public static String format(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        // For example, format(1.5f) yields "1.5.dp".
        return f + ".dp";
    }

    @Override
    public final int compareTo(Object obj) {
        // Throws ClassCastException if the argument is not a Dp.
        return compare(this.value, ((Dp) obj).value);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Dp) && Float.compare(this.value, ((Dp) obj).value) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
