package com.starmicronics.stario10.starxpandcommand.display

import android.graphics.Bitmap

/**
 * An image to show on a customer display. Pixels darker than threshold show unless
 * effectDiffusion dithers them instead.
 */
class ImageParameter(val image: Bitmap) {
    var threshold: Int = 128
        private set

    var effectDiffusion: Boolean = false
        private set
}
