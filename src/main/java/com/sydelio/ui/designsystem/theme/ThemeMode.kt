package com.sydelio.ui.designsystem.theme

/** The stored "theme_mode" setting (its name lowercased): AUTO follows the system's night mode. */
enum class ThemeMode {
    AUTO,
    LIGHT,
    DARK,
}
