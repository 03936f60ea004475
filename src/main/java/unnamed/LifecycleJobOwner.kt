/*
 * Ties a coroutine Job to a lifecycle: start registers this observer with owner and complete
 * unregisters it. onDestroy cancels the job, so cancellation only happens between start and
 * complete.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleJobOwner(
    private val owner: ObserverRegistry,
    private val job: Job,
) : LifecycleDelegate, DefaultLifecycleObserver {
    override fun runWith(callback: DelegateCallback): Any? = Reader2.read(owner, callback)

    override fun complete() {
        owner.unregister(this)
    }

    override fun onDestroy(provider: LifecycleOwner) {
        job.cancel()
    }

    override fun start() {
        owner.register(this)
    }
}
