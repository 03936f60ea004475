/*
 * Holds two fixed corner radius values that are set in the static block.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class CornerDefaults {
    public static final float defaultCornerRadius;
    public static final float defaultTopCornerRadius;

    static {
        ColorSchemeKeyTokens colorToken = ColorSchemeKeyTokens.Background;
        ShapeKeyTokens shapeToken = ShapeKeyTokens.CornerExtraExtraLarge;
        // Both radii are 24, so the top corners match the general corner radius.
        defaultCornerRadius = 24.0F;
        defaultTopCornerRadius = 24.0F;
    }
}
