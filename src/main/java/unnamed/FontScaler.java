package unnamed;

/**
 * Converts a font size to its scaled size and back (LinearFontScaleConverter).
 */
public interface FontScaler {
    float scale(float fontSize);

    float unscale(float fontSize);
}
