/*
 * Abstract base for printer discovery that turns a subclass's raw discovery reports into
 * de-duplicated notifications for the user's callback. execute hands the subclass's discover a
 * wrapping callback, which filters each found printer under a lock and records new printers in a
 * bounded buffer. It then posts the notification on the main dispatcher through the inherited
 * scope. prepare runs the subclass's availability check and then empties the buffer.
 * startDiscovery and stopDiscovery go to the inherited startOperation and stopOperation, and
 * stopping takes the same lock as the filter.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.util.BoundedBuffer
import com.starmicronics.stario10.internal.util.CancellationToken
import com.starmicronics.stario10.internal.util.Cancelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal abstract class BaseStarDeviceDiscoveryManager(val context: Context) : Cancelable(), StarDeviceDiscoveryManager {
    companion object {
        fun isFirstFoundDevice(identifier: String?): Boolean {
            // A null identifier is compared as an empty string, so null never matches the marker.
            return "FirstFoundDevice__DefinedByStar" == (identifier ?: "")
        }
    }

    override var callback: StarDeviceDiscoveryManager.Callback? = null
    /**
     * discoveryTime has no storage of its own: reading or writing it reads or writes the inherited
     * delay.
     */
    override var discoveryTime: Int
        get() = delay
        set(value) {
            delay = value
        }
    /**
     * With the default of false, a printer whose identifier was already recorded is dropped
     * without a notification.
     */
    override var isEnabledFindSameDevice = false

    /**
     * Serialises the duplicate check and the buffer add across concurrent reports, and is also
     * held while stopping.
     */
    private val lock = Object()

    private val foundPrinters = BoundedBuffer<StarPrinter>()

    val printers: Collection<StarPrinter> get() = foundPrinters.peekAll()

    override suspend fun execute(cancellationToken: CancellationToken) {
        discover(object : StarDeviceDiscoveryManager.Callback {
            override fun onPrinterFound(printer: StarPrinter) {
                synchronized(lock) {
                    val found = containsPrinter(printer)
                    // For example, with duplicates disabled, a second report for an already
                    // recorded identifier gives found true, so it returns here. Any report that
                    // arrives after cancellation is dropped too.
                    if ((found && isEnabledFindSameDevice.not()) || cancellationToken.isCancelled()) {
                        return
                    }

                    // Bluetooth and USB printers are reported only once, even when duplicates are enabled
                    if (found && isEnabledFindSameDevice) {
                        if (printer.connectionSettings.interfaceType == InterfaceType.Bluetooth || printer.connectionSettings.interfaceType == InterfaceType.Usb) {
                            return
                        }
                    }

                    // A repeated network printer is notified again but stored only once.
                    if (!found) {
                        foundPrinters.add(printer)
                    }

                    // The notification is launched rather than called, so the user's callback runs
                    // on the main thread and not while the lock is held.
                    scope.launch {
                        withContext(Dispatchers.Main) {
                            notifyPrinterFound(printer)
                        }
                    }
                }
            }

            override fun onDiscoveryFinished() {
                scope.launch {
                    withContext(Dispatchers.Main) {
                        notifyDiscoveryFinished()
                    }
                }
            }
        }, cancellationToken)
    }

    abstract suspend fun discover(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: CancellationToken)

    /**
     * Matches on connection identifier only, using a linear scan of the buffered printers.
     */
    fun containsPrinter(printer: StarPrinter): Boolean {
        return foundPrinters.peekAll().any { it.connectionSettings.identifier == printer.connectionSettings.identifier }
    }

    fun notifyPrinterFound(printer: StarPrinter) {
        if (callback != null) {
            // Logging happens only when a callback is set.
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeParameters(printer) }
        }

        callback?.onPrinterFound(printer)
    }

    open override fun prepare() {
        checkAvailability()

        // The buffer is cleared only after checkAvailability returns. If the check throws, the
        // printers from the previous run remain.
        foundPrinters.clear()
    }

    abstract fun checkAvailability()

    fun notifyDiscoveryFinished() {
        if (callback != null) {
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeParameters() }
        }

        callback?.onDiscoveryFinished()
    }

    override fun startDiscovery() {
        LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeParameters() }

        startOperation()
    }

    override fun stopDiscovery() {
        LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeParameters() }

        synchronized(lock) {
            stopOperation()
        }
    }
}
