package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf

object ThemeLocals {
    /** The app's theme; material3's light defaults until a theme provides its own. */
    @JvmField
    val LOCAL_THEME = staticCompositionLocalOf { ThemeWrapper(lightColorScheme(), Typography(), Shapes()) }
}
