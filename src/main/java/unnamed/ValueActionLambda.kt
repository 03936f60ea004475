package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The ticket list's closed tab's trigger (kind 2): one value, so the tab is read once per location. */
class ValueActionLambda(
    val kind: Int,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Unit)
    }
}
