/*
 * Fixed design tokens for a container surface: two colour-scheme roles, a medium corner shape, an
 * alpha of 0.38 and several elevation levels. All values are assigned once, when the class loads,
 * and never change afterwards.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ContainerTokens {
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainerLow;
    public static final float elevation;
    public static final ShapeKeyTokens shape;
    public static final ColorSchemeKeyTokens surfaceColor;
    public static final float alternateElevation;
    public static final float reducedAlpha;
    public static final float highElevation;
    public static final float lowElevation;
    public static final float mediumElevation;
    public static final float minimalElevation;

    static {
        elevation = 1.0f;
        shape = ShapeKeyTokens.CornerMedium;
        surfaceColor = ColorSchemeKeyTokens.Surface;
        alternateElevation = 1.0f;
        reducedAlpha = 0.38f;
        highElevation = 8.0f;
        lowElevation = 1.0f;
        mediumElevation = 3.0f;
        minimalElevation = 1.0f;
    }
}
