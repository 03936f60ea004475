package com.starmicronics.stario10.starxpandcommand.printer

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class BlackMarkParameter(
    val enable: Boolean,
    val position: BlackMarkPosition
)
