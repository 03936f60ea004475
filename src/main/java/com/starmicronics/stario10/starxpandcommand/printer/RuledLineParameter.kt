package com.starmicronics.stario10.starxpandcommand.printer

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class RuledLineParameter(
    val x: Double,
    val width: Double,
    val thickness: Double,
    val lineStyle: LineStyle
)
