/*
 * Wraps a DensityScope and uses a mutex as a gate. acquire locks it and resets both flags. cancel
 * marks a request and unlocks the mutex. awaitIdle waits for the unlock and reports whether cancel
 * was requested.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class LockedDensity(
    val scope: DensityScope,
) : DensityScope by scope, GestureAwaitScope {
    val mutex = Mutex(locked = false)

    var cancelRequested = false
    var cancelled = false

    fun cancel() {
        cancelRequested = true
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }

    suspend fun acquire() {
        mutex.lock()
        cancelRequested = false
        cancelled = false
    }

    suspend fun awaitIdle(): Boolean {
        if (!cancelRequested && !cancelled) {
            mutex.lock()
            mutex.unlock()
        }
        return cancelRequested
    }
}
