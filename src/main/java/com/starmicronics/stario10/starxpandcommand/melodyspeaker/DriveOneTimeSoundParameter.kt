package com.starmicronics.stario10.starxpandcommand.melodyspeaker

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class DriveOneTimeSoundParameter(
    val source: ByteArray,
    val volume: Int
)
