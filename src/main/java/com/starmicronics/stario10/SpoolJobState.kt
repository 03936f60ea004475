package com.starmicronics.stario10

/**
 * Where a spooled print job stands in the printer's spooler.
 */
enum class SpoolJobState {
    Unknown,
    Accepted,
    PrintFailedByTimeoutBeforePrinting,
    Printing,
    WaitingPaperTaken,
    WaitingPrinterReady,
    PrintSucceeded,
    PrintFailedByPrinterError,
    PrintFailedByTimeout,
    PrintFailedByPowerOff
}
