package unnamed

import co.touchlab.kermit.Severity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Accumulates per-table batch counts, row counts and timings of the initial sync and logs
 * them as a table at Info level via [logSummary].
 */
object SyncTelemetry {
    private val logger = Logger2.withTag("SyncTelemetry")
    /**
     * Every read and write of tableStats happens under this mutex.
     */
    private val mutex = Mutex()
    private val tableStats = mutableMapOf<String, TableStat>()

    suspend fun logSummary(total: Long) {
        mutex.withLock {
            // Largest net+decode plus save time first.
            val sorted = tableStats.entries.sortedByDescending { (_, s) ->
                DurationFormatter.sum(s.netDecodeTime, s.saveTime)
            }
            val sb = StringBuilder()
            sb.appendLine("=== Initial sync telemetry ===")
            sb.appendLine("total wall clock: ${DurationFormatter.format(total)}")
            sb.appendLine("per-table (sorted by total):")
            // Column widths 28, 7, 7, 12, 12, 12 must match the row format below.
            sb.appendLine("  " + padRight(' ', 28, "table") + " " +
                padLeft(' ', 7, "batches") + " " +
                padLeft(' ', 7, "rows") + "  " +
                padLeft(' ', 12, "net+decode") + "  " +
                padLeft(' ', 12, "save") + "  " +
                padLeft(' ', 12, "total"))
            for ((name, s) in sorted) {
                val tableTotal = DurationFormatter.sum(s.netDecodeTime, s.saveTime)
                sb.appendLine(
                    "  " +
                    padRight(' ', 28, name) + " " +
                    padLeft(' ', 7, s.batches.toString()) + " " +
                    padLeft(' ', 7, s.rows.toString()) + "  " +
                    padLeft(' ', 12, DurationFormatter.format(s.netDecodeTime)) + "  " +
                    padLeft(' ', 12, DurationFormatter.format(s.saveTime)) + "  " +
                    padLeft(' ', 12, DurationFormatter.format(tableTotal))
                )
            }
            val message = sb.toString()
            // Only logs when the configured minimum severity admits Info.
            if (logger.config.minSeverity <= Severity.Info) {
                logger.log(Severity.Info, logger.tag, message, null)
            }
        }
    }


    suspend fun recordBatch(table: String, rows: Int, netDecodeNanos: Long, saveNanos: Long) {
        mutex.withLock {
            // A table's stats are created on its first recorded batch or save.
            val s = tableStats.getOrPut(table) { TableStat() }
            s.batches += 1
            s.rows += rows
            s.netDecodeTime = DurationFormatter.sum(s.netDecodeTime, netDecodeNanos)
            s.saveTime = DurationFormatter.sum(s.saveTime, saveNanos)
        }
    }

    /**
     * Adds save time only; batch and row counts stay unchanged.
     */
    suspend fun recordSave(table: String, saveNanos: Long) {
        mutex.withLock {
            val s = tableStats.getOrPut(table) { TableStat() }
            s.saveTime = DurationFormatter.sum(s.saveTime, saveNanos)
        }
    }

    suspend fun clearStats() {
        mutex.withLock {
            tableStats.clear()
        }
    }
}
