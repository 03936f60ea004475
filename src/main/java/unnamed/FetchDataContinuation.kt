/*
 * Pages through a store's data in a loop. Each pass runs FetchBlock under a fresh WaitTimeTracker
 * plus the shared SessionAction, times it and records metrics. On success it stores the new cursor
 * and token, adds the page count to the running total and reports progress. Pages with both a
 * cursor and a token are handed to the session as PageWriteBlock jobs. The loop ends on a short
 * page, a FetchFailure or a FetchError. After that, the session channel is closed and its job
 * joined before completion metrics are recorded.
 */
package unnamed

import co.touchlab.kermit.Severity
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FetchDataContinuation(
    val store: MutexGuardedStore,
    val uuid: Uuid?,
    val cursor: ValueHolder,
    val token: ValueHolder,
    val total: Counter,
    val listener: FetchListener?,
) {
    suspend operator fun invoke(scope: CoroutineScope): SyncResult {
        val session = SessionAction(scope)
        // The result stays SyncCompleted unless a failure or error branch replaces it.
        var result: SyncResult = SyncCompleted
        var hasMore = true
        while (hasMore) {
            val logger = store.logger.value
            val tag = logger.tag
            if (logger.config.minSeverity <= Severity.Verbose) {
                logger.log(
                    Severity.Verbose,
                    tag,
                    "fetching data for ${store.name} (previous: ${total.count})",
                    null,
                )
            }
            // Time recorded in the tracker during the fetch is subtracted from its measured duration.
            val waitTracker = WaitTimeTracker(WaitTimeTracker.Key)
            waitTracker.waitTime = Duration.ZERO
            val mark = TimeSource.Monotonic.markNow()
            val fetchResult = withContext(
                waitTracker + session,
                FetchBlock(store, uuid, cursor, token, null, 29) as suspend CoroutineScope.() -> FetchResult,
            )
            val elapsed = mark.elapsedNow()
            // For example, 500 ms elapsed with 200 ms of recorded wait gives a 300 ms duration. If
            // the wait exceeds the elapsed time, the duration is clamped to zero rather than going
            // negative.
            val duration = (elapsed - waitTracker.waitTime).coerceAtLeast(Duration.ZERO)
            val resultLogger = store.logger.value
            val resultTag = resultLogger.tag
            if (resultLogger.config.minSeverity <= Severity.Verbose) {
                resultLogger.log(Severity.Verbose, resultTag, "Fetch result: $fetchResult", null)
            }
            when (fetchResult) {
                is FetchSuccess -> {
                    SyncMetrics.recordFetch(store.name, fetchResult.count, duration, waitTracker.waitTime)
                    // A page smaller than the page size is the last one.
                    if (fetchResult.count < store.pageSize()) {
                        hasMore = false
                    }
                    val nextCursor = fetchResult.cursor
                    val nextToken = fetchResult.token
                    // A page write is queued only when both values are present. The cursor and
                    // token below are still overwritten even when either is null.
                    if (nextCursor != null && nextToken != null) {
                        val page = FetchedPage(store.name, uuid, nextCursor, nextToken)
                        session.submit(PageWriteBlock(store, page, null, 4))
                    }
                    // These holders are shared with the FetchBlock created on the next pass, so
                    // each fetch starts from the previous page's cursor and token.
                    cursor.value = fetchResult.cursor
                    token.value = fetchResult.token
                    total.count += fetchResult.count
                    val newTotal = total.count
                    val listener = this.listener
                    if (listener != null) {
                        listener.progress.report(listener.id, ProgressCount(newTotal))
                    }
                }
                is FetchFailure -> {
                    // Failed fetches are still timed and recorded, with a count of 0.
                    SyncMetrics.recordFetch(store.name, 0, duration, waitTracker.waitTime)
                    result = SyncFailed
                    hasMore = false
                }
                is FetchError -> {
                    SyncMetrics.recordFetch(store.name, 0, duration, waitTracker.waitTime)
                    result = SyncError(fetchResult.error, fetchResult.detail)
                    hasMore = false
                }
            }
        }
        // Closing the channel before joining ensures itemCount is read only after the session job
        // has finished.
        session.channel.close()
        session.job.join()
        SyncMetrics.recordCompletion(store.name, session.itemCount)
        return result
    }
}
