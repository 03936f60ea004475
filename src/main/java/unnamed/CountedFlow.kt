package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// A flow that forwards an upstream flow to an IndexedCollector built from the downstream collector and count.
class CountedFlow(
    val upstream: Flow<Any?>,
    val count: Int,
    val mode: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (mode == 0.toByte()) {
            // Mode 0 accepts any upstream flow.
            upstream.collect(IndexedCollector(collector, count, 0))
        } else {
            // Other modes require a SourceFlow; any other upstream throws ClassCastException.
            val source = upstream as SourceFlow
            source.collect(IndexedCollector(collector, count, 1))
        }
    }
}
