/*
 * A flow that, on each collect, routes upstream values through a CameraFlowCollector wrapping the
 * downstream collector, with every collection sharing the same cache and transform.
 */
package unnamed

import java.util.LinkedHashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MappingFlow(
    val upstream: Flow<Any?>,
    val cache: LinkedHashMap<Any?, Any?>,
    val transform: SnapshotContext
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val wrapped: CameraFlowCollector =
            CameraFlowCollector(collector, this.cache, this.transform, 5.toByte())
        upstream.collect(wrapped)
    }
}
