package com.starmicronics.stario10.starxpandcommand.display

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class PositionParameter(
    val x: Int,
    val y: Int
)
