/*
 * Constant shape keys and sizes; iconSize and containerSize are both 48.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class CornerShapeTokens {
    public static final ShapeKeyTokens extraLargeShape = ShapeKeyTokens.CornerExtraLarge;
    public static final float iconSize = 48.0F;
    public static final ShapeKeyTokens largeShape = ShapeKeyTokens.CornerLarge;
    public static final float containerSize = 48.0F;
}
