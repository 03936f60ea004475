/*
 * Suspends the calling coroutine for a given number of milliseconds.
 */
package unnamed

import kotlinx.coroutines.delay

object DelayContinuation {
    suspend fun delayContinuation(duration: Long) {
        delay(duration)
    }
}
