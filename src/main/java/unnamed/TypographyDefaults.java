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
}
