/*
 * Maps each upstream value to a follow-up flow and forwards all of that flow's values to the
 * collector, with variant choosing one of five mappings. source and transform are untyped and cast
 * separately in each variant, so a mismatched pairing fails with a ClassCastException at run time.
 * Variant 1 nests another instance with variant 2, passing the current record along as its
 * transform.
 */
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
import unnamed.FlowStateHolder as ItemMoveScreen
import unnamed.OfflineTillMovementRepository as TillStation
import unnamed.TillSessionRepository as TillBalanceRepository

/**
 * Emits all values of a flow derived from each upstream value; [variant] selects which flow.
 */
class FlowTransformCoroutine(
    val source: Any?,
    val transform: Any?,
    val variant: Byte
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * A variant value with no branch below emits nothing for the upstream value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) {
        when (variant) {
            3.toByte() -> {
                // A null location falls back to the holder's whole ticket list; otherwise the
                // supplied function builds the flow for that location.
                val uuid = (p2 as LocationId?)?.uuid
                val flow: Flow<Any?> =
                    if (uuid == null) {
                        (source as TicketListViewModel).ticketList
                    } else {
                        (transform as (LocationId) -> Any?).invoke(LocationId(uuid)) as Flow<Any?>
                    }
                p1.emitAll(flow)
            }
            0.toByte() -> {
                val uuid = (p2 as LocationId?)?.uuid
                val flow: Flow<Any?> =
                    if (uuid == null) {
                        // With no location, nothing at all is emitted for this value.
                        emptyFlow()
                    } else {
                        val status = TicketStatus.OPEN
                        val ticketDao = (source as TicketRepository).ticketDao as EntityRelationLoader
                        // The query re-runs and emits again whenever any of the listed tables
                        // changes, with the status fixed to open.
                        val tickets = createFlow(
                            ticketDao.database,
                            true,
                            arrayOf("commodity", "picture", "ticket", "item", "customer", "vehicle", "price_list"),
                            OpenTicketsQuery(ticketDao, uuid, status)
                        )
                        val screen = transform as ItemMoveScreen
                        // Each ticket list is combined with the latest filter value for the
                        // screen's key before being turned into rows.
                        val combined = MappedFlow(tickets, 4).combine(
                            screen.filterSource.observeFilter(screen.filterKey),
                            TicketCombineTransform(3, null, 3)
                        )
                        TicketRowsFlow(combined, 4)
                    }
                p1.emitAll(flow)
            }
            1.toByte() -> {
                val record = p2 as TillStationEntity?
                val flow: Flow<Any?> =
                    if (record == null) {
                        // Without a till record, a single null is emitted so downstream still
                        // receives a value.
                        flowOf(null)
                    } else {
                        (source as TillBalanceRepository).observeBalance(record.tillId)
                            .transformLatest(FlowTransformCoroutine(transform as TillStation, record, 2))
                    }
                p1.emitAll(flow)
            }
            2.toByte() -> {
                val session = p2 as TillSession?
                val flow: Flow<Any?> =
                    if (session == null) {
                        flowOf(null)
                    } else {
                        val station = source as TillStation
                        val sessions = station.localSource.observeSession(session.sessionId)
                        SessionPairFlow(MappedFlow(sessions, 5), transform as TillStationEntity, 10)
                    }
                p1.emitAll(flow)
            }
            4.toByte() -> {
                // This variant requires a location: a null value fails the cast and throws.
                val uuid = (p2 as LocationId).uuid
                val locationFlow = (source as NwAppApi).observeLocation((transform as LocationRequest).accountId, uuid)
                p1.emitAll(locationFlow)
            }
        }
    }
}
