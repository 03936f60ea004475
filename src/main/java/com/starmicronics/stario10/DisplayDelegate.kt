package com.starmicronics.stario10

/**
 * Receives customer display events while a StarPrinter is open. Every callback does nothing unless overridden.
 */
abstract class DisplayDelegate {
    open fun onCommunicationError(e: StarIO10Exception) {}
    open fun onConnected() {}
    open fun onDisconnected() {}
}
