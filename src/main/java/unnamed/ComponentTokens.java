package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

/**
 * Constant tokens. borderWidth and indicatorHeight are bare floats whose units are set by the code
 * that reads them.
 */
public abstract class ComponentTokens {
    public static final ColorSchemeKeyTokens outlineVariantColor = ColorSchemeKeyTokens.OutlineVariant;
    public static final float borderWidth = 1.0f;

    public static final ColorSchemeKeyTokens surfaceColor = ColorSchemeKeyTokens.Surface;
    public static final float indicatorHeight=6.0f;

    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerMedium;

}
