package com.starmicronics.stario10.starxpandcommand.printer

import android.graphics.Bitmap

/**
 * An image to print at width dots. Pixels darker than threshold print black unless
 * effectDiffusion dithers them instead.
 */
class ImageParameter(val image: Bitmap, val width: Int) {
    var threshold: Int = 128
        private set

    var effectDiffusion: Boolean = false
        private set

    fun setThreshold(threshold: Int) = apply { this.threshold = threshold }

    fun setEffectDiffusion(effectDiffusion: Boolean) = apply { this.effectDiffusion = effectDiffusion }
}
