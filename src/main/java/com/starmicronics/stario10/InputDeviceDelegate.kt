package com.starmicronics.stario10

/**
 * Receives input device events while a StarPrinter is open. Every callback does nothing unless overridden.
 */
abstract class InputDeviceDelegate {
    open fun onCommunicationError(e: StarIO10Exception) {}
    open fun onConnected() {}
    open fun onDisconnected() {}
    open fun onDataReceived(data: List<Byte>) {}
}
