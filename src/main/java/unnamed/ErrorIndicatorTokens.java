/*
 * Constant Material 3 tokens: CornerFull shape, LabelSmall typography, the Error colour role, and
 * float sizes of 16 for iconSize and 6 for iconPadding. containerShape is copied from shapeToken,
 * so both hold CornerFull.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ErrorIndicatorTokens {
  public static final ShapeKeyTokens containerShape;
  public static final ShapeKeyTokens shapeToken;
  public static final float iconPadding = 6f;
  public static final TypographyKeyTokens labelTypography;
  public static final ColorSchemeKeyTokens errorColorToken;
  public static final float iconSize = 16f;

  static {
    shapeToken = ShapeKeyTokens.CornerFull;
    containerShape = shapeToken;
    labelTypography = TypographyKeyTokens.LabelSmall;
    errorColorToken = ColorSchemeKeyTokens.Error;
  }
}
