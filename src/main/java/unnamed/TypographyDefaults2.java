package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * index is always 0.
 */
public abstract class TypographyDefaults2 {
    public static final int index;

    static {
        // Reading the token makes sure its enum class is loaded.
        final TypographyKeyTokens bodyLarge = TypographyKeyTokens.BodyLarge;
        index = 0;
    }
}
