package com.starmicronics.stario10.starxpandcommand.presenter

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class ModeParameter(
    val loop: Boolean,
    val hold: Boolean,
    val retract: Boolean,
    val holdTime: Int
)
