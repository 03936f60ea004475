package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.core.model.till.TillStationId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// The classes and members that FlowTransformCoroutine's variants 0, 1, 2 and 4 name, written from
// those variants (FlowTransformCoroutine.kt imports the item-move view model, the till session
// repository and the till movement repository under the names the variants give them).

/** The item-move view model's filter source (its item store) and key (the item being moved), for variant 0. */
val FlowStateHolder.filterSource: ItemCacheStore get() = scope
val FlowStateHolder.filterKey: Uuid get() = watchUntilId

/** The item the move leaves out: its own ticket is no target (variant 0 combines it with the open tickets). */
fun ItemCacheStore.observeFilter(itemId: Uuid): Flow<Uuid> = flowOf(itemId)

/** Variant 0's kind 4 of the merged mapped flow: the open-tickets query's tickets as it reads them. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
@JvmName("mappedTickets")
fun MappedFlow(tickets: Flow<List<PopulatedTicket>>, kind: Int): Flow<List<PopulatedTicket>> = tickets

/** Variant 2's kind 5 of the merged mapped flow: a till session's balance as it is read. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
@JvmName("mappedBalances")
fun MappedFlow(balances: Flow<Money>, kind: Int): Flow<Money> = balances

/** Variant 0's combine: the open tickets other than the one that holds the item being moved. */
class TicketCombineTransform(private val arity: Int, private val continuation: Any?, private val kind: Int) :
    suspend (List<PopulatedTicket>, Uuid) -> List<PopulatedTicket> {
    override suspend fun invoke(tickets: List<PopulatedTicket>, itemId: Uuid): List<PopulatedTicket> =
        tickets.filter { ticket -> ticket.items.none { it.item.id == itemId } }
}

/** Variant 0's target rows: the combined tickets, emitted as they come. */
class TicketRowsFlow(private val rows: Flow<List<PopulatedTicket>>, private val kind: Int) : Flow<List<PopulatedTicket>> {
    override suspend fun collect(collector: FlowCollector<List<PopulatedTicket>>) = rows.collect(collector)
}

/** The station's id: the till whose open session variant 1 reads (the station is the till). */
val TillStationEntity.tillId: Uuid get() = id.uuid

/**
 * The station's one amount, which FlowMappingCollector sets beside each balance: the row holds no
 * other Money than its low-balance threshold (LocalStoreTask kind 27, TillStationFetch).
 */
val TillStationEntity.amount: Money get() = lowBalanceThreshold

/** A till's open session, as variant 1 reads it for a payment record's till. */
fun TillSessionRepository.observeBalance(tillId: Uuid): Flow<TillSession?> = observeOpenStockSession(TillStationId(tillId))

/** A till session's expected balance from the local movement log (variant 2). */
fun LocalTillDataSource.observeSession(sessionId: Uuid): Flow<Money> = observeBalance(TillSessionId(sessionId))

/** Variant 2's pairs: each value of the session's flow with the payment record it was read for. */
class SessionPairFlow(private val values: Flow<Any?>, private val record: TillStationEntity, private val kind: Int) :
    Flow<Pair<Any?, TillStationEntity>> by values.map({ it to record })

/** The app's location reads as variant 4 makes them: one location of the account, live. */
class NwAppApi(private val locations: TaskHolder) {
    fun observeLocation(accountId: Uuid, locationId: Uuid): Flow<Location?> = locations.observeLocation(LocationId(locationId))
}

/** The account a location read is made for (variant 4's transform). */
class LocationRequest(val accountId: Uuid)
