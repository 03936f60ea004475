package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GuardedCounter(name: String) {
    val mutex = Mutex()

    val counter = AtomicCounter()

    val updates: Flow<Int> = flow { }

    suspend fun count(): Int = counter.value.get()

    /**
     * The lock is held for the whole action and released even if the action throws.
     */
    suspend fun <T> withLock(action: suspend () -> T): T {
        mutex.withLock {
            return action()
        }
    }

    // runs the action whether or not the lock could be taken; unlocks only if it was
    suspend fun <T> withTryLock(action: suspend (Boolean) -> T): T {
        // tryLock never suspends; it returns false at once if another holder already has the
        // mutex.
        val acquired = mutex.tryLock()
        return try {
            action(acquired)
        } finally {
            if (acquired) {
                mutex.unlock()
            }
        }
    }
}
