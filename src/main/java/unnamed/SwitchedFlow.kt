/*
 * Flow that hands collection to the source flow, wrapping the downstream collector in a converting
 * or mapping variant chosen by the mode byte.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SwitchedFlow(
    private val source: Flow<Any?>,
    private val mode: Byte,
) : Flow<Any?> {
    // The mode picks which collector variant wraps the downstream collector.
    override suspend fun collect(collector: FlowCollector<Any?>) =
        when (mode.toInt()) {
            0 -> source.collect(ConvertingCollector(collector, 0))
            1 -> source.collect(ConvertingCollector(collector, 1))
            // Modes 0 and 1 pass their own value on. Modes 2 and 3 pass 12 and 13, and any other
            // byte, negatives included, passes 14.
            2 -> source.collect(MappingCollector(collector, 12))
            3 -> source.collect(MappingCollector(collector, 13))
            else -> source.collect(MappingCollector(collector, 14))
        }
}
