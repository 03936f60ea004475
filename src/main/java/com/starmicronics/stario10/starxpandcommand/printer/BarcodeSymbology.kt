package com.starmicronics.stario10.starxpandcommand.printer

/**
 * The values CommandFormatters writes into a StarXpand command.
 */
enum class BarcodeSymbology {
    UpcE,
    UpcA,
    Jan8,
    Ean8,
    Jan13,
    Ean13,
    Code39,
    Itf,
    Code128,
    Code93,
    NW7
}
