/*
 * When run, reads the held session and, if one is present, launches a coroutine through
 * Objects2.scopeOf that builds a DiscoveryCollector with it.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class SessionSyncJob(
    source: SessionTaskSource,
    val sessionRef: ValueHolder4,
    val scope: LifecycleOwner,
    val mutex: Mutex,
    val callback: DeviceCameraState,
    val items: List<Any>,
) : SessionTask {

    override fun run() {
        // A null held value ends run without launching anything.
        val session = (sessionRef.value as ListConsumer2?) ?: return
        Objects2.scopeOf(scope).launch {
            DiscoveryCollector(mutex, callback, session, items)
        }
    }
}
