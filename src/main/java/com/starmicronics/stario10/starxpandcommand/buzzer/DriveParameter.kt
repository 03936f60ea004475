package com.starmicronics.stario10.starxpandcommand.buzzer

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class DriveParameter(
    val channel: Channel,
    val repeat: Int,
    val onTime: Int,
    val offTime: Int
)
