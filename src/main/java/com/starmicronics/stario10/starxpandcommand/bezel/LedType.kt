package com.starmicronics.stario10.starxpandcommand.bezel

/**
 * The values CommandFormatters writes into a StarXpand command.
 */
enum class LedType {
    Holding,
    Error,
    Idle
}
