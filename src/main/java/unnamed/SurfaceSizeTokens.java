/*
 * Fixed style constants read statically: a square-cornered shape, the Surface color role and four
 * float sizes (96, 80, 44 and 4), all set once when the class loads.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class SurfaceSizeTokens {
   public static final ShapeKeyTokens shape = ShapeKeyTokens.CornerNone;
   public static final float largeContainerSize;
   public static final float smallPadding;
   public static final float containerSize;
   public static final ColorSchemeKeyTokens containerColor;
   public static final float largeIconSize;

   static {
      largeContainerSize = 96.0F;
      smallPadding = 4.0F;
      containerSize = 44.0F;
      containerColor = ColorSchemeKeyTokens.Surface;
      largeIconSize = 80.0F;
   }
}
