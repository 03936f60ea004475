package com.starmicronics.stario10

/**
 * Receives printer status changes while a StarPrinter is open. Every callback does nothing unless overridden.
 */
abstract class PrinterDelegate {
    open fun onCommunicationError(e: StarIO10Exception) {}
    open fun onReady() {}
    open fun onError() {}
    open fun onPaperReady() {}
    open fun onPaperNearEmpty() {}
    open fun onPaperEmpty() {}
    open fun onCoverOpened() {}
    open fun onCoverClosed() {}
}
