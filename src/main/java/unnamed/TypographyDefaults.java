package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypographyDefaults {
    public static final int DEFAULT_BODY_SIZE;

    static {
        // Always 0. It is set once, when the class initializes.
        DEFAULT_BODY_SIZE = 0;
        // Touches the token enum so it is loaded together with this class.
        TypographyKeyTokens tokens = TypographyKeyTokens.BodyLarge;
    }

    /**
     * Text of a chart value as the value labels show it: one decimal place, with a point as the
     * separator whatever the locale (12.345 gives "12.3").
     */
    public static String fromDouble(Double value) {
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }
}
