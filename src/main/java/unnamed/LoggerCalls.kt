package unnamed

import co.touchlab.kermit.Logger
import co.touchlab.kermit.LoggerConfig
import co.touchlab.kermit.Severity

// kermit's calls in the form the tree writes them (NfcReaderHeartbeat, ZebraPrinterScanner and
// other files of the first commit): the lowest severity logged, and a log line with its message
// before its throwable (log, and processLog, the tree's other name for the same call).

fun LoggerConfig.minSeverity(): Severity = minSeverity

fun Logger.log(severity: Severity, tag: String, message: String, throwable: Throwable?) = log(severity, tag, throwable, message)

fun Logger.processLog(severity: Severity, tag: String, message: String, throwable: Throwable?) = log(severity, tag, message, throwable)

/** The logger's configuration under the name ActionDispatcher kind 7 reads it by. */
val Logger.settings: LoggerConfig get() = config
