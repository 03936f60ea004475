package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography

/** The app's theme values, provided through [ThemeLocals.LOCAL_THEME]. */
class ThemeWrapper(
    @JvmField val colorScheme: ColorScheme,
    @JvmField val typography: Typography,
    @JvmField val shapes: Shapes,
)
