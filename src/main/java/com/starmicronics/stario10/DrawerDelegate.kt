package com.starmicronics.stario10

/**
 * Receives cash drawer changes while a StarPrinter is open. Every callback does nothing unless overridden.
 */
abstract class DrawerDelegate {
    open fun onCommunicationError(e: StarIO10Exception) {}
    open fun onOpenCloseSignalSwitched(openCloseSignal: Boolean) {}
    open fun onStatusChanged(statusDetail: StarPrinterStatusDetail) {}
}
