/*
 * Single shared value of four zero Dp outsets: left, top, right and bottom. Every instance
 * compares equal and hashes to 0, since every side is the constant zero. The static initializer
 * runs the non-negative check once before publishing INSTANCE.
 */
package unnamed;


public final class LayerOutsets {

    public static final LayerOutsets INSTANCE;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof LayerOutsets)) {
            return false;
        }

        if (!Dp.isEqual(0.0f, 0.0f) || !Dp.isEqual(0.0f, 0.0f) || !Dp.isEqual(0.0f, 0.0f) || !Dp.isEqual(0.0f, 0.0f)) {
            return false;
        }
        return true;
    }

    static {
        LayerOutsets instance = new LayerOutsets();
        if (Dp.compare(0.0f, 0f) < 0
                || Dp.compare(0.0f, 0f) < 0
                || Dp.compare(0.0f, 0f) < 0
                || Dp.compare(0.0f, 0f) < 0) {
            Requirements.reportIllegalArgument("Layer outsets must be non-negative");
        }
        INSTANCE = instance;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // Each side is formatted through Dp.format to build the text LayerOutsets(left=...,
        // top=..., right=..., bottom=...).
        String str = Dp.format(0.0f);
        String str2 = Dp.format(0.0f);
        String str3 = Dp.format(0.0f);
        String str4 = Dp.format(0.0f);

        return TextUtils2.appendFourStrings(StringBuilderFactory.build("LayerOutsets(left=", str, ", top=", str2, ", right="),
                str3,
                ", bottom=",
                str4,
                ")");
    }
}
