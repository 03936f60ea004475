package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import com.sydelio.ui.designsystem.theme.ThemeContrast
import com.sydelio.ui.designsystem.theme.ThemeMode

/** The app's theme values, provided through [ThemeLocals.LOCAL_THEME]. */
class ThemeWrapper(
    @JvmField val colorScheme: ColorScheme,
    @JvmField val typography: Typography,
    @JvmField val shapes: Shapes,
) {
    companion object {
        /**
         * The theme for the stored settings: AUTO follows [systemDark]; MEDIUM contrast draws
         * secondary text in the full text colour, HIGH also the outlines.
         */
        @JvmStatic
        fun of(mode: ThemeMode, contrast: ThemeContrast, systemDark: Boolean): ThemeWrapper {
            val dark = mode == ThemeMode.DARK || (mode == ThemeMode.AUTO && systemDark)
            var scheme = if (dark) darkColorScheme() else lightColorScheme()
            if (contrast != ThemeContrast.STANDARD) scheme = scheme.copy(onSurfaceVariant = scheme.onSurface)
            if (contrast == ThemeContrast.HIGH) scheme = scheme.copy(outline = scheme.onSurface, outlineVariant = scheme.onSurface)
            return ThemeWrapper(scheme, Typography(), Shapes())
        }
    }
}
