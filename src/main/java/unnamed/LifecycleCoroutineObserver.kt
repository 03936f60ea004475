/*
 * Runs a block between two lifecycle events. The start event launches the block in the scope under
 * the mutex and stores its job in the holder. The stop event cancels and clears that job.
 * ON_DESTROY resumes the continuation so its suspended caller can continue.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LifecycleCoroutineObserver(
    private val startEvent: Lifecycle.Event,
    private val jobRef: JobHolder,
    private val scope: CoroutineScope,
    private val stopEvent: Lifecycle.Event,
    private val continuation: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            // withLock keeps runs in sequence, so a restart waits until the cancelled run releases
            // the mutex.
            jobRef.value = scope.launch { mutex.withLock { coroutineScope(block) } }
            // Returning here means a start event never also counts as stop or destroy.
            return
        }
        if (event == stopEvent) {
            jobRef.value?.cancel()
            jobRef.value = null
        }
        // This is checked after the stop check, so if stopEvent is ON_DESTROY the job is cancelled
        // first.
        if (event == Lifecycle.Event.ON_DESTROY) continuation.resume(Unit)
    }
}
