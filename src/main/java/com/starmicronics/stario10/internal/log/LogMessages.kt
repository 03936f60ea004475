/*
 * Builds the prefixed message strings used across the library and creates call-site loggers.
 * createLogger looks up the caller's stack frame using this class's qualified name. It passes that
 * frame's class, method and line into a CallSiteLogger, falling back to "Unknown" and 0 when no
 * frame is found.
 */
package com.starmicronics.stario10.internal.log

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.util.ReflectionFormatter
import com.starmicronics.stario10.internal.util.StackTraceHelper

internal class LogMessages {
    /** Formats log strings */
    companion object MessageBuilder {
        fun describeWrite(data: ByteArray) = "Write - ${data.toHexString()}"
        fun describeReceived(data: ByteArray) = "Received - ${data.toHexString()}"
        fun describeStatus(status: StarPrinterStatus) = "Status - ${ReflectionFormatter.formatValue(status)}"
        /**
         * With no arguments the result is an empty string rather than a bare prefix.
         */
        fun describeParameters(vararg values: Any) =
            values.toList().map { ReflectionFormatter.formatValue(it) }
                .let {
                    if (it.isEmpty()) ""
                    else "Parameter - ${it.joinToString()}"
                }

        fun describeError(error: String) = "Error - $error"
        fun describeException(ex: Exception) = "Error - ${ReflectionFormatter.formatValue(ex)}"
        fun describeString(value: String) = "String - $value"

        // The firmware updaters name these two create and toLogMessage.
        fun create(sender: Any) = createLogger(sender)
        fun toLogMessage(ex: Exception) = describeException(ex)

        fun createLogger(sender: Any): CallSiteLogger {
            // The fallback name is used only if the class has no qualified name.
            val partialName = when {
                (LogMessages::class.qualifiedName) != null -> LogMessages::class.qualifiedName
                else -> "com.starmicronics.stario10.internal.log.Logger"
            }
            val caller = StackTraceHelper.findCallerFrame(partialName!!)
            return CallSiteLogger(
                sender,
                caller?.className ?: "Unknown",
                caller?.methodName ?: "Unknown",
                caller?.lineNumber ?: 0)
        }

        /**
         * Each byte prints as two lowercase hex digits with no separator, so the bytes 0x0A and -1
         * give 0aff.
         */
        fun ByteArray.toHexString() = this.joinToString(
            separator = "") {
            "%02x".format(it)
        }
    }
}
