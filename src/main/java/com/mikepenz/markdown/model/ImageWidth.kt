/*
 * Two choices for how wide an image is drawn in markdown content.
 */
package com.mikepenz.markdown.model

public enum class ImageWidth {
    IMAGE_WIDTH,
    MAX_WIDTH,
}
