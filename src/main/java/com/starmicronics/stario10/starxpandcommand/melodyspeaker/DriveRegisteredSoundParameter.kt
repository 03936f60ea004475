package com.starmicronics.stario10.starxpandcommand.melodyspeaker

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class DriveRegisteredSoundParameter(
    val area: SoundStorageArea,
    val number: Int,
    val volume: Int
)
