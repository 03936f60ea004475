/*
 * Fixed-value class with no fields: any two instances are equal, the hash is a constant, and
 * toString always describes start 10, top 40, end 10 and bottom 40 in dp, layout-direction aware.
 */
package unnamed;

public final class TouchBoundsExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchBoundsExpansion)) {
            return false;
        }
        // Each comparison tests a constant against itself, so the result is true for every
        // TouchBoundsExpansion.
        return Dp.isEqual(10.0f, 10.0f) && Dp.isEqual(40.0f, 40.0f) && Dp.isEqual(10.0f, 10.0f) && Dp.isEqual(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        return 905970895;
    }

    @Override
    public final String toString() {
        String s = Dp.format(10.0f);
        String s2 = Dp.format(40.0f);
        String s3 = Dp.format(10.0f);
        String s4 = Dp.format(40.0f);
        StringBuilder builder = StringBuilderFactory.builderOf("DpTouchBoundsExpansion(start=", s, ", top=", s2, ", end=");
        return TextUtils2.appendAndBuild(builder, s3, ", bottom=", s4, ", isLayoutDirectionAware=true)");
    }
}
