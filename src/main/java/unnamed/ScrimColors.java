/*
 * Holds the Material 3 color-scheme token used for scrim color.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ScrimColors {
    public static final ColorSchemeKeyTokens scrimColor = ColorSchemeKeyTokens.Scrim;
}
