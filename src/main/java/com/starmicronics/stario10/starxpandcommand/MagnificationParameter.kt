package com.starmicronics.stario10.starxpandcommand

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class MagnificationParameter(
    val width: Int,
    val height: Int
)
