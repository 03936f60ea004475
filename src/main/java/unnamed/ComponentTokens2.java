/*
 * Gathers Material 3 theme token keys for colors, typography and a corner shape under static
 * names, so component code can refer to one shared set of keys.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * Abstract and holding only static members, so nothing here needs or creates an instance.
 */
public abstract class ComponentTokens2 {
    /**
     * Each field holds a key rather than a concrete value, so the actual color, text style or
     * shape depends on the theme that resolves it.
     */
    public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
    public static final TypographyKeyTokens labelLargeTypography = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens surfaceContainerHighColor = ColorSchemeKeyTokens.SurfaceContainerHigh;
    public static final ShapeKeyTokens cornerExtraLargeShape = ShapeKeyTokens.CornerExtraLarge;
    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    public static final TypographyKeyTokens headlineSmallTypography = TypographyKeyTokens.HeadlineSmall;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final TypographyKeyTokens bodyMediumTypography = TypographyKeyTokens.BodyMedium;
    public static final ColorSchemeKeyTokens secondaryColor = ColorSchemeKeyTokens.Secondary;
}
