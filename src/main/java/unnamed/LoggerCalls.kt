package unnamed

import co.touchlab.kermit.Logger
import co.touchlab.kermit.LoggerConfig
import co.touchlab.kermit.Severity

// kermit's calls in the form the tree writes them (NfcReaderHeartbeat, ZebraPrinterScanner and
// other files of the first commit): the lowest severity logged, and a log line with its message
// before its throwable.

fun LoggerConfig.minSeverity(): Severity = minSeverity

fun Logger.log(severity: Severity, tag: String, message: String, throwable: Throwable?) = log(severity, tag, throwable, message)
