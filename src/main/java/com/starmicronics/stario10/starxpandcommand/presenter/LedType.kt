package com.starmicronics.stario10.starxpandcommand.presenter

/**
 * The values CommandFormatters writes into a StarXpand command.
 */
enum class LedType {
    Holding,
    Error,
    Idle
}
