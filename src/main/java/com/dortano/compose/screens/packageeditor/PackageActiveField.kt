package com.dortano.compose.screens.packageeditor

/**
 * Which weight field owns the keypad entry while the package is open for editing —
 * the package analog of the item editor's active field. [NONE] is the resting state.
 */
internal enum class PackageActiveField { GROSS, TARE, NONE }
