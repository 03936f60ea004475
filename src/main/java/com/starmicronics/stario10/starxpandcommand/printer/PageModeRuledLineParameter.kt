package com.starmicronics.stario10.starxpandcommand.printer

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class PageModeRuledLineParameter(
    val xStart: Double,
    val yStart: Double,
    val xEnd: Double,
    val yEnd: Double,
    val thickness: Double,
    val lineStyle: LineStyle
)
