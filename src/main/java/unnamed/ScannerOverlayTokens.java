/*
 * Fixed Material 3 tokens for a container: width 360, height 220, the CornerLarge shape and the
 * SurfaceContainer color; the static block only reads another shape token.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ScannerOverlayTokens {
    static {
        ShapeKeyTokens tokens = ShapeKeyTokens.CornerExtraExtraLarge;
    }

    public static final float containerWidth = 360.0f;
    public static final float containerHeight = 220.0f;
    public static final ShapeKeyTokens containerShape = ShapeKeyTokens.CornerLarge;
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainer;
}
