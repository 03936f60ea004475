package com.starmicronics.stario10.starxpandcommand.printer

import android.graphics.Bitmap

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class PageModeImageParameter(
    val image: Bitmap,
    val x: Double,
    val y: Double,
    val width: Int,
    val threshold: Int,
    val effectDiffusion: Boolean
)
