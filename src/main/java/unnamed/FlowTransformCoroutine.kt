package unnamed

import androidx.room3.coroutines.createFlow
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Emits all values of a flow derived from each upstream value; [variant] selects which flow.
 */
class FlowTransformCoroutine(
    val source: Any?,
    val transform: Any?,
    val variant: Byte
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) {
        // Each variant casts source, transform and p2 to different types, so pairing the wrong
        // variant with its arguments fails with a cast exception.
        when (variant) {
            3.toByte() -> {
                val uuid = (p2 as LocationId?)?.uuid
                val flow: Flow<Any?> =
                    if (uuid == null) {
                        (source as TicketListViewModel).ticketList
                    } else {
                        (transform as (LocationId) -> Any?).invoke(LocationId(uuid)) as Flow<Any?>
                    }
                p1.emitAll(flow)
            }
            // Variants 0, 1, 2 and 4 are in FlowTransformCoroutineVariants.kt, out of the build.
            else -> throw UnsupportedOperationException("FlowTransformCoroutine variant $variant is out of the build")
        }
    }
}
