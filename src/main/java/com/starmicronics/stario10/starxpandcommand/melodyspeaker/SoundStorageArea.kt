package com.starmicronics.stario10.starxpandcommand.melodyspeaker

/**
 * The values CommandFormatters writes into a StarXpand command.
 */
enum class SoundStorageArea {
    Area1,
    Area2
}
