package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A repository's flow handed on as it is (kind 0). */
class SourceFlow(val source: Any?, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (source as Flow<*>).collect { collector.emit(it) }
    }
}
