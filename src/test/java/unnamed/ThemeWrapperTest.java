/*
 * Checks ThemeWrapper.of by reading single token colours through ColorSchemeKt.fromToken and
 * comparing their packed long values. One test shows that AUTO follows the third argument to
 * choose dark or light, while LIGHT and DARK keep their own scheme. The other shows that MEDIUM
 * contrast maps OnSurfaceVariant to the OnSurface colour, and HIGH does the same for Outline.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import com.sydelio.ui.designsystem.theme.ThemeContrast;
import com.sydelio.ui.designsystem.theme.ThemeMode;
import org.junit.Test;

public class ThemeWrapperTest {
    private static long background(ThemeWrapper theme) {
        // From Java, Compose's Color value class appears as its packed long, so the colours are
        // compared as longs.
        return ColorSchemeKt.fromToken(theme.colorScheme, ColorSchemeKeyTokens.Background);
    }

    @Test
    public void autoFollowsTheSystemAndLightOrDarkOverrideIt() {
        // Each explicit mode is given the opposite system flag, so equality with AUTO can only
        // come from the flag.
        long light = background(ThemeWrapper.of(ThemeMode.LIGHT, ThemeContrast.STANDARD, true));
        long dark = background(ThemeWrapper.of(ThemeMode.DARK, ThemeContrast.STANDARD, false));
        assertNotEquals(light, dark);
        assertEquals(dark, background(ThemeWrapper.of(ThemeMode.AUTO, ThemeContrast.STANDARD, true)));
        assertEquals(light, background(ThemeWrapper.of(ThemeMode.AUTO, ThemeContrast.STANDARD, false)));
    }

    @Test
    public void higherContrastDrawsSecondaryTextAndOutlinesInTheTextColour() {
        ThemeWrapper standard = ThemeWrapper.of(ThemeMode.LIGHT, ThemeContrast.STANDARD, false);
        ThemeWrapper medium = ThemeWrapper.of(ThemeMode.LIGHT, ThemeContrast.MEDIUM, false);
        ThemeWrapper high = ThemeWrapper.of(ThemeMode.LIGHT, ThemeContrast.HIGH, false);
        long text = ColorSchemeKt.fromToken(standard.colorScheme, ColorSchemeKeyTokens.OnSurface);
        assertNotEquals(text, ColorSchemeKt.fromToken(standard.colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant));
        // At MEDIUM, secondary text already matches the text colour while outlines still differ.
        // At HIGH, outlines match too.
        assertEquals(text, ColorSchemeKt.fromToken(medium.colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant));
        assertNotEquals(text, ColorSchemeKt.fromToken(medium.colorScheme, ColorSchemeKeyTokens.Outline));
        assertEquals(text, ColorSchemeKt.fromToken(high.colorScheme, ColorSchemeKeyTokens.Outline));
    }
}
