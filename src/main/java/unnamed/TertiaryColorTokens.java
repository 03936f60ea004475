/*
 * Material3 color-scheme keys for a tertiary container: TertiaryContainer for the container,
 * OnTertiaryContainer for content, and icon keys for the normal, focused, hovered and pressed
 * states, all chained to the content key.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class TertiaryColorTokens {
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.TertiaryContainer;

    public static final ColorSchemeKeyTokens contentColor = ColorSchemeKeyTokens.OnTertiaryContainer;

    /**
     * Static fields initialize in textual order, so each chained field reads a value that is
     * already assigned.
     */
    public static final ColorSchemeKeyTokens iconColor = TertiaryColorTokens.contentColor;

    public static final ColorSchemeKeyTokens focusedIconColor = TertiaryColorTokens.iconColor;

    public static final ColorSchemeKeyTokens hoveredIconColor;

    public static final ColorSchemeKeyTokens pressedIconColor;

    static {
        ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraExtraLarge;
        hoveredIconColor = focusedIconColor;
        pressedIconColor = hoveredIconColor;
    }
}
