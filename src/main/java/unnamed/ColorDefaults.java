package unnamed;

public abstract class ColorDefaults {

    /**
     * Opaque colour with red 0.1, green 0.1, blue 0, alpha 1.
     */
    public static final RgbaColor DEFAULT_COLOR = new RgbaColor(0.1f, 0.1f, 0f, 1f);
}
