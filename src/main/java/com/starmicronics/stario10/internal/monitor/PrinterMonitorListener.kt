package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterStatus

/**
 * One watcher of an open printer, polled by PollingMonitor: it names the bytes it wants sent and
 * whether it needs the printer status, then gets the status and the bytes that came back.
 */
internal interface PrinterMonitorListener {
    val pendingBytes: List<Byte>
    val isResponseComplete: Boolean

    fun onStatusUpdate(printerStatus: StarPrinterStatus)

    /** Returns true once the monitor has all the response it waits for. */
    fun onResponse(response: List<Byte>): Boolean

    fun onError(exception: StarIO10Exception)
}
