/*
 * Collects sync statistics for each table from concurrent callers and logs them as a text table
 * with aligned columns. recordBatch and recordSave add to a shared map under a Mutex, logSummary
 * reads the map under the same Mutex, and clearStats empties it. The numbers keep adding up across
 * summaries until clearStats is called.
 */
package unnamed

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Accumulates per-table batch counts, row counts and timings of the initial sync and logs
 * them as a table at Info level via [logSummary].
 */
object SyncTelemetry {
    private val logger = Logger.withTag("SyncTelemetry")
    private val mutex = Mutex()
    /**
     * Keyed by table name; an entry is created the first time a table is recorded and is removed
     * only by clearStats.
     */
    private val tableStats = mutableMapOf<String, TableStat>()

    suspend fun logSummary(total: Duration) {
        mutex.withLock {
            // For example, a table with 2s net+decode and 1s save (3s in all) sorts ahead of a
            // table with 2.5s in all.
            val sorted = tableStats.entries.sortedByDescending { (_, s) ->
                s.netDecodeTime + s.saveTime
            }
            val sb = StringBuilder()
            sb.appendLine("=== Initial sync telemetry ===")
            sb.appendLine("total wall clock: ${total.toString()}")
            sb.appendLine("per-table (sorted by total):")
            // padStart and padEnd never cut text, so a table name longer than 28 characters, or a
            // value longer than its column, pushes the later columns to the right.
            sb.appendLine("  " + padRight(' ', 28, "table") + " " +
                padLeft(' ', 7, "batches") + " " +
                padLeft(' ', 7, "rows") + "  " +
                padLeft(' ', 12, "net+decode") + "  " +
                padLeft(' ', 12, "save") + "  " +
                padLeft(' ', 12, "total"))
            for ((name, s) in sorted) {
                val tableTotal = s.netDecodeTime + s.saveTime
                sb.appendLine(
                    "  " +
                    padRight(' ', 28, name) + " " +
                    padLeft(' ', 7, s.batches.toString()) + " " +
                    padLeft(' ', 7, s.rows.toString()) + "  " +
                    padLeft(' ', 12, s.netDecodeTime.toString()) + "  " +
                    padLeft(' ', 12, s.saveTime.toString()) + "  " +
                    padLeft(' ', 12, tableTotal.toString())
                )
            }
            val message = sb.toString()
            // The message is built in every case but is logged only when the logger's minimum
            // severity admits Info.
            if (logger.config.minSeverity <= Severity.Info) {
                logger.log(Severity.Info, logger.tag, null, message)
            }
        }
    }


    suspend fun recordBatch(table: String, rows: Int, netDecodeNanos: Long, saveNanos: Long) {
        mutex.withLock {
            val s = tableStats.getOrPut(table) { TableStat() }
            // A batch adds one to the batch count along with its rows, while recordSave adds only
            // time, so a table seen only through recordSave shows 0 batches and 0 rows.
            s.batches += 1
            s.rows += rows
            s.netDecodeTime = s.netDecodeTime + netDecodeNanos.nanoseconds
            s.saveTime = s.saveTime + saveNanos.nanoseconds
        }
    }

    suspend fun recordSave(table: String, saveNanos: Long) {
        mutex.withLock {
            val s = tableStats.getOrPut(table) { TableStat() }
            s.saveTime = s.saveTime + saveNanos.nanoseconds
        }
    }

    private fun padRight(pad: Char, length: Int, text: String) = text.padEnd(length, pad)

    private fun padLeft(pad: Char, length: Int, text: String) = text.padStart(length, pad)

    suspend fun clearStats() {
        mutex.withLock {
            tableStats.clear()
        }
    }
}
