/*
 * Turns full printer status snapshots into change events for an optional delegate. It sends no
 * bytes and always asks for status, so the poller queries status on its behalf and its responses
 * count as complete at once. Each update compares four flags with the previous snapshot and fires
 * a callback only when a flag changes. Because the stored snapshot starts as null, the first
 * update reports the current state of every flag except a false near-empty flag. Errors are
 * forwarded to the delegate's communication error callback.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.PrinterDelegate
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages

internal class PrinterStatusNotifier(val delegate: PrinterDelegate?): PrinterMonitorListener {

    /**
     * Empty, so this notifier adds nothing to the poller's combined write.
     */
    override val pendingBytes: List<Byte> = listOf()

    override val isResponseComplete: Boolean
        get() = true

    /**
     * Null until the first update, which makes every comparison in that update count as a change.
     */
    var lastStatus: StarPrinterStatus? = null

    /**
     * All four checks compare against the snapshot saved before this call, and only afterwards is
     * it replaced. For example, previous hasError false and new true fires onError, and a
     * following identical status fires nothing.
     */
    override fun onStatusUpdate(printerStatus: StarPrinterStatus) {
        val previousStatus = lastStatus

        updateErrorState(previousStatus, printerStatus)
        updatePaperEmpty(previousStatus, printerStatus)
        updatePaperNearEmpty(previousStatus, printerStatus)
        updateCoverState(previousStatus, printerStatus)

        lastStatus = printerStatus
    }

    /**
     * Returns true for any input, so this notifier never keeps the poller's read loop waiting.
     */
    override fun onResponse(response: List<Byte>): Boolean = true

    /**
     * Logs only when a delegate is set, then passes the exception on unchanged.
     */
    override fun onError(exception: StarIO10Exception) {
        delegate?.apply {
            LogMessages.createLogger(this@PrinterStatusNotifier).logLazy(LogLevel.Info) { LogMessages.describeParameters() }
        }

        delegate?.onCommunicationError(exception)
    }

    fun updateErrorState(
        previousStatus: StarPrinterStatus?,
        printerStatus: StarPrinterStatus
    ) {
        val previousValue = previousStatus?.hasError
        val updatedValue = printerStatus.hasError
        // Compares a nullable previous value with the new one, so null differs from both true and
        // false.
        val isValueChanged = previousValue != updatedValue
        if (!isValueChanged) return

        if (updatedValue) {
            notifyError()
        } else {
            notifyReady()
        }
    }

    fun updatePaperEmpty(
        previousStatus: StarPrinterStatus?,
        printerStatus: StarPrinterStatus
    ) {
        val previousValue = previousStatus?.paperEmpty
        val updatedValue = printerStatus.paperEmpty
        val isValueChanged = previousValue != updatedValue
        if (!isValueChanged) return

        if (updatedValue) {
            notifyPaperEmpty()
        } else {
            notifyPaperReady()
        }
    }

    fun updatePaperNearEmpty(
        previousStatus: StarPrinterStatus?,
        printerStatus: StarPrinterStatus
    ) {
        val previousValue = previousStatus?.paperNearEmpty
        val updatedValue = printerStatus.paperNearEmpty
        val isValueChanged = previousValue != updatedValue
        if (!isValueChanged) return

        // Only a change to near-empty is reported; a change back to false fires no callback.
        if (updatedValue) {
            notifyPaperNearEmpty()
        }
    }

    fun updateCoverState(
        previousStatus: StarPrinterStatus?,
        printerStatus: StarPrinterStatus
    ) {
        val previousValue = previousStatus?.coverOpen
        val updatedValue = printerStatus.coverOpen
        val isValueChanged = previousValue != updatedValue
        if (!isValueChanged) return

        if (updatedValue) {
            notifyCoverOpened()
        } else {
            notifyCoverClosed()
        }
    }

    /**
     * Logs only when a delegate is set, then calls it. The notify methods below follow the same
     * pattern, each with its own callback.
     */
    fun notifyReady() {
        if (delegate != null) {
            LogMessages.createLogger(this@PrinterStatusNotifier).logLazy(LogLevel.Info) { LogMessages.describeParameters() }
        }

        delegate?.onReady()
    }

    fun notifyError() {
        if (delegate != null) {
            LogMessages.createLogger(this@PrinterStatusNotifier).logLazy(LogLevel.Info) { LogMessages.describeParameters() }
        }

        delegate?.onError()
    }

    fun notifyPaperReady() {
        if (delegate != null) {
            LogMessages.createLogger(this@PrinterStatusNotifier).logLazy(LogLevel.Info) { LogMessages.describeParameters() }
        }

        delegate?.onPaperReady()
    }

    fun notifyPaperEmpty() {
        if (delegate != null) {
            LogMessages.createLogger(this@PrinterStatusNotifier).logLazy(LogLevel.Info) { LogMessages.describeParameters() }
        }

        delegate?.onPaperEmpty()
    }

    fun notifyPaperNearEmpty() {
        if (delegate != null) {
            LogMessages.createLogger(this@PrinterStatusNotifier).logLazy(LogLevel.Info) { LogMessages.describeParameters() }
        }

        delegate?.onPaperNearEmpty()
    }

    fun notifyCoverOpened() {
        if (delegate != null) {
            LogMessages.createLogger(this@PrinterStatusNotifier).logLazy(LogLevel.Info) { LogMessages.describeParameters() }
        }

        delegate?.onCoverOpened()
    }

    fun notifyCoverClosed() {
        if (delegate != null) {
            LogMessages.createLogger(this@PrinterStatusNotifier).logLazy(LogLevel.Info) { LogMessages.describeParameters() }
        }

        delegate?.onCoverClosed()
    }
}
