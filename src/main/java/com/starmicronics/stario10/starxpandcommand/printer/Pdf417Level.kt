package com.starmicronics.stario10.starxpandcommand.printer

/**
 * The values CommandFormatters writes into a StarXpand command.
 */
enum class Pdf417Level {
    Ecc0,
    Ecc1,
    Ecc2,
    Ecc3,
    Ecc4,
    Ecc5,
    Ecc6,
    Ecc7,
    Ecc8
}
