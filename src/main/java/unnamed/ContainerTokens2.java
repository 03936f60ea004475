/*
 * Static table of Material 3 design tokens, exposed through static getters. It holds the secondary
 * container color, two color roles for drawing on surfaces, a unit scale of 1.0 and the
 * on-secondary-container color. The final fields are assigned once in the static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ContainerTokens2 {
    public static final ColorSchemeKeyTokens secondaryContainer = ColorSchemeKeyTokens.SecondaryContainer;
    /**
     * Assigned in the static block, so it is set before any getter can run.
     */
    public static final ColorSchemeKeyTokens surfaceColor;
    public static final ColorSchemeKeyTokens surfaceBackground;
    public static final float unitScale;
    public static final ColorSchemeKeyTokens onSecondaryColor;

    static {
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerExtraExtraLarge;
        // Both surface fields hold OnSurface, so their getters return the same token.
        surfaceColor = ColorSchemeKeyTokens.OnSurface;
        surfaceBackground = ColorSchemeKeyTokens.OnSurface;
        // A scale of 1.0 leaves any value multiplied by it unchanged.
        unitScale = 1.0f;
        onSecondaryColor = ColorSchemeKeyTokens.OnSecondaryContainer;
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.BodyLarge;
    }

    public static ColorSchemeKeyTokens getSecondaryContainer() {
        return secondaryContainer;
    }

    public static ColorSchemeKeyTokens getSurfaceColor() {
        return surfaceColor;
    }

    public static ColorSchemeKeyTokens getSurfaceBackground() {
        return surfaceBackground;
    }

    public static float getUnitScale() {
        return unitScale;
    }

    public static ColorSchemeKeyTokens getOnSecondaryColor() {
        return onSecondaryColor;
    }
}
