package com.starmicronics.stario10.internal.commandparser

/**
 * The 4-byte automatic status block of an ESC/POS printer. The block may follow other bytes, so
 * every offset is tried.
 */
internal class EscPosStatusParser : AbstractStatusParser() {
    override val isReady: Boolean = false
}

/**
 * The status block of a mobile ESC/POS printer, which answers the request with the block alone:
 * only offset 0 is read.
 */
internal class EscPosMobileStatusParser : AbstractStatusParser() {
    override val isReady: Boolean = true
}

// The ports read the parsed status under this name.
internal val AbstractStatusParser.printerStatus
    get() = getPrinterStatus()
