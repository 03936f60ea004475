/*
 * Turns status responses into display connect and disconnect callbacks for an optional
 * DisplayDelegate. Each response is fed to a StatusFlagsParser. On a successful parse, its paused
 * flag is compared with the value seen last, and only a change triggers onConnected (flag true) or
 * onDisconnected (flag false). Communication errors are forwarded to the delegate, and status
 * updates are ignored.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.DisplayDelegate
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.commandparser.ParseState
import com.starmicronics.stario10.internal.commandparser.StatusFlagsParser
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages

/**
 * Display Monitor.
 */
internal open class DisplayMonitor(private val displayDelegate: DisplayDelegate?) : PrinterMonitorListener {

    override val isResponseComplete: Boolean
        get() = false

    override val pendingBytes: List<Byte>
        get() = commandParser.commandBytes

    override fun onResponse(response: List<Byte>): Boolean {
        return processResponse(response)
    }

    override fun onError(exception: StarIO10Exception) {
        displayDelegate?.let {
            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeParameters() }
        }
        displayDelegate?.onCommunicationError(exception)
    }


    override fun onStatusUpdate(printerStatus: StarPrinterStatus) = Unit

    private val commandParser = StatusFlagsParser()
    /**
     * Starts null so the first successful parse always notifies: null then false calls
     * onDisconnected, a second false calls nothing, then true calls onConnected.
     */
    private var lastConnectionState: Boolean? = null

    fun processResponse(message: List<Byte>): Boolean {
        // The whole message length is passed as the byte count. On any state other than Success,
        // no callback fires and lastConnectionState is unchanged.
        val result = commandParser.parse(message, message.size)
        if (result.state == ParseState.Success) {
            notifyConnectionChange(lastConnectionState, commandParser.paused)
            lastConnectionState = commandParser.paused
        }
        return result.state == ParseState.Success
    }

    fun notifyConnectionChange(prevConnectionState: Boolean?, nextConnectionState: Boolean) {
        if (prevConnectionState != nextConnectionState) {
            if (nextConnectionState) {
                notifyConnected()
            } else {
                notifyDisconnected()
            }
        }
    }

    fun notifyConnected() {
        displayDelegate?.let {
            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeParameters() }
        }
        displayDelegate?.onConnected()
    }

    fun notifyDisconnected() {
        displayDelegate?.let {
            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeParameters() }
        }
        displayDelegate?.onDisconnected()
    }
}
