package com.starmicronics.stario10.starxpandcommand.display

/**
 * The values CommandFormatters writes into a StarXpand command.
 */
enum class Contrast {
    Plus3,
    Plus2,
    Plus1,
    Default,
    Minus1,
    Minus2,
    Minus3
}
