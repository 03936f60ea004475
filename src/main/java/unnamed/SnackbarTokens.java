/*
 * Holds four Material 3 key tokens as static constants: body-small typography, the inverse-surface
 * container colour, the extra-small corner shape and the inverse-on-surface colour. The class is
 * abstract and is only read through these fields.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class SnackbarTokens {
    public static final TypographyKeyTokens bodySmallTypography = TypographyKeyTokens.BodySmall;
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.InverseSurface;
    public static final ShapeKeyTokens cornerExtraSmallShape = ShapeKeyTokens.CornerExtraSmall;
    public static final ColorSchemeKeyTokens inverseOnSurfaceColor = ColorSchemeKeyTokens.InverseOnSurface;
}
