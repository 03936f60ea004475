package com.sydelio.hardware.print

/**
 * High-level role a printer plays.
 */
enum class PrinterType {
    /** Receipt — narrow-format thermal. */
    ThermalReceipt,

    /** Label printer — thermal. */
    ThermalLabel,

    /** Document printer. */
    Document,
}
