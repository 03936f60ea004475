package com.starmicronics.stario10.starxpandcommand.printer

/**
 * The values CommandFormatters writes into a StarXpand command.
 */
enum class TextEllipsizeType {
    None,
    Start,
    Middle,
    End
}
