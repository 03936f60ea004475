/*
 * Gives every KeyedMutex with the same key one shared coroutine Mutex, optionally alongside a
 * tracker.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

public class KeyedMutex(key: String, withMutexTracker: Boolean) {
    companion object {
        private val lock = LockObject(18)

        // One shared mutex per key, created on first use.
        private val mutexes = mutableMapOf<String, Mutex>()
    }

    public val mutex =
        synchronized(lock) {
            // Done under lock so concurrent first uses of a key get one Mutex.
            mutexes.getOrPut(key) { Mutex() }
        }

    public val tracker = if (withMutexTracker) ValueConverters(key, 29) else null
}
