/*
 * Groups two parallel arrays sized by the constructor with a lock, a coroutine mutex and two
 * volatile flags.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.sync.Mutex

class LockedSlots(size: Int) {
    val lock = ReentrantLock()
    val timestamps = LongArray(size)
    val occupied = BooleanArray(size)
    val gate = Mutex()

    @Volatile var closed = false

    @Volatile var dirty = false
}
