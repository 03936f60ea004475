package com.starmicronics.stario10.starxpandcommand.printer

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class PageModeAreaParameter(
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double
)
