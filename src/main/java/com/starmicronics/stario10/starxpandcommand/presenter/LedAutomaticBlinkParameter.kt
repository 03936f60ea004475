package com.starmicronics.stario10.starxpandcommand.presenter

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class LedAutomaticBlinkParameter(
    val type: LedType,
    val onTime: Int,
    val offTime: Int
)
