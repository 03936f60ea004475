/*
 * Writes log lines tagged with the thread id, the sender's hash code, and the class and method of
 * the call site, but only while library logging is turned on. The line number is accepted but not
 * kept.
 */
package com.starmicronics.stario10.internal.log

import com.starmicronics.stario10.StarIO10Logger
import com.starmicronics.starlogger.StarLogger

/**
 * Logger that includes the class and method of the call site context upon logging.
 */
internal class CallSiteLogger(
    val sender: Any,
    val className: String,
    val methodName: String,
    @Suppress("UNUSED_PARAMETER") lineNumber: Int
) {
    fun logInfo(messageFactory: () -> String) = logLazy(LogLevel.Info, messageFactory)

    fun logLazy(level: LogLevel, messageFactory: () -> String) {
        // Checking first means the message lambda never runs when logging is off.
        if (!isEnabled(level)) return

        write(level, messageFactory())
    }

    fun isEnabled(level: LogLevel): Boolean = StarIO10Logger.isLogging()

    fun write(level: LogLevel, message: String) {
        val threadId = Thread.currentThread().id
        val objId = sender.hashCode()

        StarLogger.log("Thread: $threadId, [$objId] $className#$methodName $message")
    }
}
