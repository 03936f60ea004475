package com.sydelio.ui.designsystem.theme

/** The stored "theme_contrast" setting (its name lowercased). */
enum class ThemeContrast {
    STANDARD,
    MEDIUM,
    HIGH,
}
