package com.dortano.compose.components

/**
 * Which leg of a gross/tare intake an in-flight read should fill, or [Keyboard] for manual entry.
 */
internal enum class ScaleReadSource { GrossSection, TareSection, Keyboard }
