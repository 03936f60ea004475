package com.github.skydoves.colorpicker.compose

/**
 * Orientation of the color picker sliders.
 */
public enum class SliderOrientation {
    /**
     * Reordering these entries changes their ordinals and any comparisons between them.
     */
    Horizontal,
    Vertical,
}
