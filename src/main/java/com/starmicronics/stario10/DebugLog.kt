package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages

/**
 * What a debugLog block builds its line with: message() names the call, message(values) adds the
 * values (parameters, a step, an exception) as the SDK's log formats them.
 */
internal class DebugLogMessage {
    fun message(vararg values: Any): String = LogMessages.describeParameters(*values)
}

/**
 * Logs the line built by block at Info for this sender; the block runs only while logging is on.
 */
internal fun Any.debugLog(block: DebugLogMessage.() -> String) =
    LogMessages.createLogger(this).logInfo { DebugLogMessage().block() }
