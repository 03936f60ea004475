package unnamed

import com.sydelio.ui.common.locale.Language
import com.sydelio.ui.designsystem.theme.ThemeContrast
import com.sydelio.ui.designsystem.theme.ThemeMode

/**
 * The stored theme settings that the theme root (ComposeUtils2.ThemedContent) applies: the theme
 * mode, the contrast and the app language.
 */
data class ThemeSettings(
    @JvmField val mode: ThemeMode,
    @JvmField val contrast: ThemeContrast,
    @JvmField val language: Language,
)
