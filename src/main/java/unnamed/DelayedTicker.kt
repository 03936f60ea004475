/*
 * Advances the time source's scheduler once by durationMillis, placing the duration in advance's
 * first or second argument according to fromStart.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedTicker(
    private val fromStart: Boolean,
    private val timeSource: TimeSource,
    private val durationMillis: Long,
) {
    suspend fun run(scope: CoroutineScope) {
        val virtualTimeScheduler = timeSource.scheduler
        // The argument that does not get the duration is always 0; for example, 300 ms without
        // fromStart gives advance(0, 300).
        if (!fromStart) {
            virtualTimeScheduler.advance(0L, durationMillis)
        } else {
            virtualTimeScheduler.advance(durationMillis, 0L)
        }
    }
}
