package unnamed

import com.sydelio.core.model.TicketStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The ticket list's closed tab for one location ([key]): the closed tickets of the ticket service
 * in [target], read anew on each value of [source].
 */
@Suppress("UNCHECKED_CAST")
class MultiStateCoroutine(
    val source: Any?,
    continuation: kotlin.coroutines.Continuation<*>?,
    val target: Any?,
    val key: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val service = (target as CameraInfoBase).delegate as TicketService
        collector.emitAll((source as Flow<Any?>).flatMapLatest { service.observeTicketsByStatus(key as Uuid, TicketStatus.CLOSED) })
    }
}
