@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Combines the latest values of [flows]; [variant] selects the array factory and the transform
 * that emits the combined value.
 */
class CombinedFlow(
    val flows: Array<Flow<Any?>>,
    val variant: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The file-level suppression is what allows calling the internal combineInternal. Nothing
        // is emitted until every flow has produced a value.
        collector.combineInternal(flows, FlowArrayFactory(flows, variant), CombineEmitter(3, null, variant))
    }
}
