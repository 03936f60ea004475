/*
 * Holds fixed design values for one component: Material 3 token keys for colors, shapes and label
 * font, plus plain float sizes and alphas that the keys cannot express.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ComponentTokens {
    public static final ColorSchemeKeyTokens outlineVariantColor = ColorSchemeKeyTokens.OutlineVariant;
    public static final float borderWidth = 1.0f;

    public static final ColorSchemeKeyTokens surfaceColor = ColorSchemeKeyTokens.Surface;
    public static final float indicatorHeight=6.0f;

    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerMedium;

    public static final ColorSchemeKeyTokens contentColor = ColorSchemeKeyTokens.OnSurface;
    /**
     * Alphas applied when disabled: content keeps 0.38 of its opacity, while the outline drops to
     * 0.12.
     */
    public static final float disabledContentAlpha = 0.38F;
    public static final float disabledOutlineAlpha = 0.12F;
    public static final TypographyKeyTokens labelFont = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens outlineColor = ColorSchemeKeyTokens.Outline;
    public static final float outlineWidth = 1.0F;
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SecondaryContainer;
    public static final ColorSchemeKeyTokens onContainerColor = ColorSchemeKeyTokens.OnSecondaryContainer;
    public static final ShapeKeyTokens shape = ShapeKeyTokens.CornerFull;
    /**
     * Reuses contentColor's key, so both always resolve alike; Java runs static initializers in
     * textual order, so contentColor must stay declared above this line.
     */
    public static final ColorSchemeKeyTokens alternateContentColor = contentColor;
    public static final float iconSize = 18.0F;
}
