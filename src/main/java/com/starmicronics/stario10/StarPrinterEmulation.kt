package com.starmicronics.stario10

/**
 * The command set a printer model understands.
 */
enum class StarPrinterEmulation {
    Unknown,
    StarPRNT,
    StarLine,
    StarGraphic,
    StarDot,
    EscPos,
    EscPosMobile,
    StarCD5
}
