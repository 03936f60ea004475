/*
 * Hands the first received value, cast to GestureScope, to processEvents with the stored scope,
 * repository, source, transform and sink, then ignores later calls.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectFlowTask(
    private val scope: CoroutineScope,
    private val repository: LockedDensity,
    private val source: Callback,
    private val transform: Function3<Any?, Any?, Any?, Any?>,
    private val sink: Callback
): AbstractSuspendLambda() {
    private var started = false
    private var item: Any? = null
    suspend operator fun invoke(value: Any?) {
        if (started) return
        item = value
        started = true
        processEvents(item as GestureScope, scope, repository, source, transform, sink)
    }
}
