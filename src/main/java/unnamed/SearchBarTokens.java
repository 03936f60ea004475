/*
 * Constants for a search bar. The ColorSchemeKeyTokens values name color-scheme roles for the
 * container, labels, input text, selection and trailing icon, to be resolved against whichever
 * color scheme is in use; the float fields hold numeric values alongside them.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class SearchBarTokens {
    public static final float container = 0.1f;
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainer;
    public static final ColorSchemeKeyTokens focusLabelColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens inputTextColor = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens labelColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final float lowContainer = 0.38f;
    public static final float lowDisabled = 1.0f;
    public static final ColorSchemeKeyTokens onSelectedColor = ColorSchemeKeyTokens.OnPrimary;
    public static final ColorSchemeKeyTokens selectedColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens selectedSupportingTextColor = ColorSchemeKeyTokens.OnPrimary;
    public static final ColorSchemeKeyTokens trailingIconColor = ColorSchemeKeyTokens.OnSurfaceVariant;
}
