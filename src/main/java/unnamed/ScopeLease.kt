/*
 * A lease on a ScopedWorker that, when released, lowers the worker's holder count and schedules
 * its close once no holders remain.
 */
package unnamed

import kotlinx.coroutines.launch

class ScopeLease(val worker: ScopedWorker) : Releasable {
    val flag = AtomicFactory.booleanOf(false)

    override val isHeld: Boolean
        get() = flag.get()

    override fun release(): Boolean {
        // Only when trySet returns true does the count drop; otherwise release returns false
        // without touching holders.
        return if (flag.trySet()) {
            synchronized(worker.lock) {
                // the last holder schedules the close unless the worker is already closed
                if (--worker.holders == 0 && !worker.closed) {
                    worker.closeJob = worker.scope.launch {
                        worker.closeWhenIdle()
                    }
                }
            }
            true
        } else {
            false
        }
    }
}
