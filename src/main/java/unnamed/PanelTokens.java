/*
 * Holds the fixed Material 3 token choices for a panel (colors, outline, minimum height and title
 * typography), all set once in the static block.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class PanelTokens {

   public static final ColorSchemeKeyTokens contentColor;
   public static final ColorSchemeKeyTokens containerColor;
   public static final float minHeight;
   public static final ColorSchemeKeyTokens outlineColor;
   public static final float outlineWidth;
   public static final OutlineStroke outlineStroke;
   public static final TypographyKeyTokens titleTypography;

   static {
      outlineColor = ColorSchemeKeyTokens.Primary;
      outlineWidth = 3.0F;
      // The stroke is built from the same 3.0 as outlineWidth, so both must change together.
      outlineStroke = StrokeFactory.create(3.0F);
      containerColor = ColorSchemeKeyTokens.Surface;
      minHeight = 48.0F;
      ShapeKeyTokens shape = ShapeKeyTokens.CornerExtraExtraLarge;
      // Content uses the same Primary color token as the outline.
      contentColor = outlineColor;
      titleTypography = TypographyKeyTokens.TitleSmall;
   }
}
