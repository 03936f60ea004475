/*
 * Holds padding defaults built once in a static initializer, and a helper that builds a set of
 * seven component colors from a color scheme. Horizontal and vertical values are placed
 * symmetrically, and the color set is stored on the scheme so that later calls return the same
 * object.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ColorScheme;

public abstract class ComponentDefaults {
    public static final PaddingValues compactPadding;
    public static final PaddingValues defaultPadding;

    static {
        float horizontal = PrintJobRunner.compactHorizontalPadding;
        float vertical = PrintJobRunner.compactVerticalPadding;
        // Uses the compact horizontal value on both sides and the compact vertical value at top
        // and bottom.
        compactPadding = new PaddingValues(horizontal, vertical, horizontal, vertical);
        TypographyKeyTokens typographyKeyTokens = TextTokens.labelFont;
        float verticalPadding = PrintJobRunner.verticalPadding;
        // Fixes both sides at 16 while taking the vertical value from PrintJobRunner.
        defaultPadding = new PaddingValues(16.0f, verticalPadding, 16.0f, verticalPadding);
    }

    // The resolved colors are cached on the color scheme after the first call.
    public static ComponentColors resolveColors(ColorScheme colorScheme) {
        ComponentColors colors = colorScheme.s0;
        if (colors == null) {
            // The last two colors are the leading and trailing icon colors redrawn at alpha 0.38.
            colors = new ComponentColors(SizeCalculator.fromToken(colorScheme, ColorTokens.containerColor), SizeCalculator.fromToken(colorScheme, ColorTokens.contentColor), SizeCalculator.fromToken(colorScheme, ColorTokens.supportingColor), SizeCalculator.fromToken(colorScheme, ColorTokens.leadingIconColor), SizeCalculator.fromToken(colorScheme, ColorTokens.trailingIconColor), ColorFormatter.withAlpha(0.38f, SizeCalculator.fromToken(colorScheme, ColorTokens.leadingIconColor)), ColorFormatter.withAlpha(0.38f, SizeCalculator.fromToken(colorScheme, ColorTokens.trailingIconColor)));
            colorScheme.s0 = colors;
        }
        return colors;
    }
}
