/*
 * Adapts a source flow so that each collect wraps the downstream collector in a bridging collector
 * picked by a byte kind, then collects the source through it. The kind fixes which type target
 * must have and which numeric mode the wrapper gets. A target of the wrong type fails with
 * ClassCastException only when collect runs, not at construction.
 */
package unnamed

import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.Permission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class CollectorFlow(
    private val source: Flow<Any?>,
    private val target: Any?,
    private val bridgeKind: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Example: kind 2 casts target to ScanEventSource and passes mode 5. Any kind outside 0 to
        // 13, including negative bytes, falls to the Permission branch with mode 26.
        when (bridgeKind.toInt()) {
            0 -> (source as FlowCollectorWrapper).collect(AppFlowCollector(collector, target as ProbeState, 0))
            1 -> source.collect(AppFlowCollector(collector, target as ScanRequest, 1))
            2 -> source.collect(AppFlowCollector(collector, target as ScanEventSource, 5))
            3 -> (source as SourceFlow).collect(AppFlowCollector(collector, target as TillSession, 6))
            4 -> source.collect(AppFlowCollector(collector, target as CallDispatcher, 7))
            5 -> source.collect(AppFlowCollector(collector, target as FlowHolder, 11))
            6 -> source.collect(AppFlowCollector(collector, target as Array<String>, 12))
            7 -> (source as SharedFlow<Any?>).collect(AppFlowCollector(collector, target as ValueHolder, 13))
            8 -> source.collect(AppFlowCollector(collector, target as DiscoveryState, 14))
            9 -> source.collect(AppFlowCollector(collector, target as Function2<Any?, Any?, Any?>, 18))
            10 -> (source as SourceFlow).collect(FlowMappingCollector(collector, target as TillStation, 0))
            11 -> (source as SourceFlow).collect(FlowMappingCollector(collector, target as TillStation, 1))
            12 -> source.collect(AppFlowCollector(collector, target as CameraPurpose, 19))
            13 -> (source as Flow4<Any?>).collect(AppFlowCollector(collector, target as ActionCallback3, 20))
            else -> (source as SourceFlow).collect(AppFlowCollector(collector, target as Permission, 26))
        }
    }
}
