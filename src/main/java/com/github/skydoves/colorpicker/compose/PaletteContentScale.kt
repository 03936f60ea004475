package com.github.skydoves.colorpicker.compose

/** How the palette image content is scaled inside the picker bounds. */
public enum class PaletteContentScale {

    /** Scale the whole palette to fit inside the bounds. */
    FIT,

    /** Scale the palette to fill the bounds. */
    CROP
}
