package com.github.skydoves.colorpicker.compose

/**
 * How the current color was reached.
 */
public enum class ColorChangeSource {

    /** The user tapped on the picker. */
    Tap,

    /** The user dragged along the picker. */
    Drag,

    /** The color changed without user interaction. */
    Programmatic
}
