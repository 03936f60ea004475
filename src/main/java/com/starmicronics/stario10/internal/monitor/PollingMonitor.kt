/*
 * Polls a printer port in a loop for up to four optional monitors (printer, drawer, input device,
 * display), holding the shared state mutex during each poll. In each poll it collects the monitors
 * that are present. It reads the status once if any of them wants it, and otherwise discards
 * pending input. It then sends all their pending bytes in one write and gives the growing response
 * buffer to each monitor until all report completion or the time budget runs out. Any exception
 * during a poll is reported to every monitor and to the listener, and then stopOperation is
 * called.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.util.CancellationToken
import com.starmicronics.stario10.internal.util.ElapsedTimer
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class PollingMonitor(
    stateMutex: Mutex,
) : DeviceMonitor(stateMutex) {

    /**
     * The list is rebuilt on every read, so a monitor attached or removed between polls is picked
     * up, and absent monitors are left out.
     */
    val monitors: List<PrinterMonitorListener>
        get() = listOfNotNull<PrinterMonitorListener>(
            printerMonitor,
            drawerMonitor,
            inputDeviceMonitor,
            displayMonitor
        )


    /**
     * With no port set, this only logs and returns. Otherwise it runs one poll under stateMutex,
     * then waits 500 ms. Cancellation is checked before the first poll and after each pause, so a
     * cancel takes effect within one poll plus 500 ms.
     */
    override suspend fun execute(cancellationToken: CancellationToken) {
        val printerPort = printerPort
        if (printerPort == null) {
            LogMessages.createLogger(this).logLazy(LogLevel.Info) { StarIO10ErrorMessage.getCallerLocation() }
            return
        }

        // Time budget in milliseconds for one poll, shared by the status query, the write and the
        // response reading.
        val interval: Int = 10_000
        val intervalDelay = 500L

        if (cancellationToken.isCancelled()) return

        while (true) {
            stateMutex.withLock {
                pollStatus(printerPort, interval)
            }
            delay(intervalDelay)
            if (cancellationToken.isCancelled()) return
        }
    }

    override fun prepare() {
        // Do nothing
    }

    override fun onOpen() {
        startOperation()
    }

    override fun onClose() {
        stopOperation()
    }

    /**
     * Each call runs one poll with a fresh timer, so pollingInterval is the budget for this call
     * alone. For example, with 10000 and a status query that takes 300 ms, the write gets 9700 ms,
     * and reading repeats while the elapsed time is at most 10000 ms.
     */
    fun pollStatus(printerPort: PrinterPort, pollingInterval: Int) {
        try {
            val et = ElapsedTimer()

            synchronized(et) {
                if (!et.isStarted) {
                    et.start()
                }
            }

            val monitors = monitors
            if (monitors.isEmpty()) return

            var responseComplete = false
            val allBytesToSend = mutableListOf<Byte>()
            val buffer = mutableListOf<Byte>()
            for (monitor in monitors) {
                // OR-ing the flags means one monitor asking for status is enough to query it for
                // all of them.
                responseComplete = responseComplete or monitor.isResponseComplete
                allBytesToSend.addAll(monitor.pendingBytes)
            }

            // If any monitor relies on the printer status, read it once for all monitors
            if (responseComplete) {
                val updatedInterval = pollingInterval - et.elapsedMillis().toInt()

                val printerStatus = printerPort.queryStatus(updatedInterval)
                for (monitor in monitors) {
                    if (!running || isActive()) return
                    monitor.onStatusUpdate(printerStatus)
                }
            } else {
                // When no status is needed, old input is dropped so it is not mixed into the
                // responses read below.
                printerPort.discardInput()
            }

            if (allBytesToSend.isEmpty()) return

            // Send pending bytes for all monitors
            val updatedInterval = pollingInterval - et.elapsedMillis().toInt()

            printerPort.writeBytes(allBytesToSend, updatedInterval)

            val pendingMonitors = mutableListOf<PrinterMonitorListener>()
            pendingMonitors.addAll(monitors)

            // Aggregate all responses until every monitor is done or the interval has passed
            do {
                // Reads up to 1024 bytes per pass. The buffer keeps every byte received in this
                // poll, so each monitor sees the whole response so far, not only the new chunk.
                val data = printerPort.readBytes(1024)
                buffer.addAll(data)

                // Iterates over an array snapshot, so removing finished monitors from
                // pendingMonitors inside the loop does not disturb the iteration.
                val iterator = pendingMonitors.toTypedArray().iterator()
                while (iterator.hasNext()) {
                    val monitor = iterator.next()

                    if (!running || isActive()) return

                    val isCompleted = monitor.onResponse(buffer)
                    if (isCompleted) {
                        pendingMonitors.remove(monitor)
                    }
                }
            } while (pendingMonitors.isNotEmpty() && pollingInterval >= et.elapsedMillis())
        } catch(e: Exception) {
            // Exceptions from outside the library are wrapped in an unknown-error exception and
            // logged, while library exceptions pass through unchanged.
            val exception = if (e is StarIO10Exception) {
                e
            } else {
                StarIO10UnknownException(
                    StarIO10ErrorMessage.getCallerLocation()
                ).apply {
                    LogMessages.createLogger(this@PollingMonitor).logLazy(LogLevel.Info) { LogMessages.describeException(this) }
                }
            }

            printerMonitor?.onError(exception)
            drawerMonitor?.onError(exception)
            inputDeviceMonitor?.onError(exception)
            displayMonitor?.onError(exception)
            listener?.onCommunicationError(exception)
            stopOperation()
        }
    }
}
