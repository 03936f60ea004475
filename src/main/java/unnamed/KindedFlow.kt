/*
 * Collects the wrapped StateFlow through an intermediate collector that kind picks, and that
 * collector forwards values to the caller's collector. Because a StateFlow never completes,
 * collect suspends until it is cancelled.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class KindedFlow(
    val source: StateFlow<*>,
    val kind: Byte,
) : Flow<Any?> {
    // kind selects which collector wraps the downstream collector
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 and 1 use MappingCollector, and kinds 2 through 6 use MappingCollector2, each
        // with a fixed integer. Any other kind, including a negative byte, uses Emitter.
        when (kind.toInt()) {
            0 -> source.collect(MappingCollector(collector, 0))
            1 -> source.collect(MappingCollector(collector, 4))
            2 -> source.collect(MappingCollector2(collector, 14))
            3 -> source.collect(MappingCollector2(collector, 19))
            4 -> source.collect(MappingCollector2(collector, 20))
            5 -> source.collect(MappingCollector2(collector, 28))
            6 -> source.collect(MappingCollector2(collector, 29))
            else -> source.collect(Emitter(collector, 0))
        }
    }
}
