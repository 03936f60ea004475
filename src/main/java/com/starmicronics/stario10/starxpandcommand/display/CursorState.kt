package com.starmicronics.stario10.starxpandcommand.display

/**
 * The values CommandFormatters writes into a StarXpand command.
 */
enum class CursorState {
    On,
    Blink,
    Off
}
