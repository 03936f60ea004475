package com.starmicronics.stario10.starxpandcommand.printer

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class BarcodeParameter(
    val content: String,
    val symbology: BarcodeSymbology,
    val barDots: Int,
    val barRatioLevel: BarcodeBarRatioLevel,
    val height: Double,
    val printHri: Boolean
)
