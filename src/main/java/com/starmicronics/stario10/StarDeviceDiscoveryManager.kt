package com.starmicronics.stario10

/**
 * Finds printers on one or more interfaces and reports each to callback until discoveryTime
 * milliseconds have passed or stopDiscovery is called.
 */
interface StarDeviceDiscoveryManager {
    var callback: Callback?
    var discoveryTime: Int
    var isEnabledFindSameDevice: Boolean

    fun startDiscovery()
    fun stopDiscovery()

    interface Callback {
        fun onPrinterFound(printer: StarPrinter)
        fun onDiscoveryFinished()
    }
}
