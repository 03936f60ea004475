/*
 * Adapts several source flows to one Flow type: collect picks the source by the type code and
 * wraps the downstream collector in a MappingCollector or Emitter whose own code selects the
 * mapping, so values reach the caller through that wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FlowCollectorWrapper(val delegate: Flow<*>, val type: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type.toInt()) {
            0 -> (delegate as CollectorFlow).collect(MappingCollector(collector, 1.toByte()))
            1 -> (delegate as SourceFlow).collect(MappingCollector(collector, 11.toByte()))
            2 -> (delegate as SourceFlow).collect(MappingCollector(collector, 15.toByte()))
            3 -> (delegate as SourceFlow).collect(MappingCollector(collector, 16.toByte()))
            4 -> (delegate as AccountFlowMapper).collect(Emitter(collector, 1.toByte()))
            else -> (delegate as TransformingFlow).collect(Emitter(collector, 2.toByte()))
        }
    }
}
