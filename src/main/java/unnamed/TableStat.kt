package unnamed

import kotlin.time.Duration

/**
 * The counters SyncTelemetry keeps for one table of the initial sync: batches and rows received,
 * and the time spent fetching and decoding them and saving them.
 */
class TableStat {
    var batches = 0
    var rows = 0
    var netDecodeTime = Duration.ZERO
    var saveTime = Duration.ZERO
}
