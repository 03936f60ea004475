package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * Fixed style tokens. The alphas are fractions from 0 to 1.
 */
public abstract class ComponentTokens {
    public static final ColorSchemeKeyTokens contentColor = ColorSchemeKeyTokens.OnSurface;
    public static final float disabledContentAlpha = 0.38F;
    public static final float disabledOutlineAlpha = 0.12F;
    public static final TypographyKeyTokens labelFont = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens outlineColor = ColorSchemeKeyTokens.Outline;
    public static final float outlineWidth = 1.0F;
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SecondaryContainer;
    public static final ColorSchemeKeyTokens onContainerColor = ColorSchemeKeyTokens.OnSecondaryContainer;
    public static final ShapeKeyTokens shape = ShapeKeyTokens.CornerFull;
    /**
     * Aliases contentColor. It must stay declared after contentColor, because static fields
     * initialise in order.
     */
    public static final ColorSchemeKeyTokens alternateContentColor = contentColor;
    public static final float iconSize = 18.0F;
}
