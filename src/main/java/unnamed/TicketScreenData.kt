package unnamed

import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AuditReason
import com.sydelio.core.model.Change
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.TicketAuditId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.model.price.PriceListId
import io.github.jan.supabase.postgrest.from
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject
import kotlin.time.Clock

// What the ticket screen (TicketViewModel) reads and writes: the ticket with its rows, the
// account's price lists, the description and price-list writes with their queued changes, the
// audit events, and the ticket's one-device authority at the back end.

private val ticketTables = arrayOf("commodity", "picture", "ticket", "item", "customer", "vehicle", "price_list")

/** The ticket with its rows, read again when a table it comes from changes; null while the cache has none. */
fun TicketService.observeTicket(ticketId: Uuid): Flow<PopulatedTicket?> {
    val dao = (this as TicketRepository).api
    return createFlow(dao.database, true, ticketTables) { connection: SQLiteConnection ->
        dao.populateTickets(connection, listOf(ticketId.toString())).firstOrNull()
    }
}

/** The account's price lists by name, read again when the price lists change (CachedPriceQueries kind 1). */
fun TicketRepository.observePriceLists(accountId: Uuid): Flow<List<PriceListRef>> =
    observeAccountPriceLists(api.database, accountId)

/** Sets the ticket's price list, then queues the change under the user's session. */
suspend fun TicketRepository.setPriceList(ticketId: Uuid, priceListId: PriceListId, sessionId: Uuid) {
    performSuspending(api.database, false, true) { connection -> connection.setTicketColumn("price_list_id", priceListId.uuid, Clock.System.now(), ticketId) }
    ticketBus.acknowledgeChange(Change.SetTicketPriceList(TicketId(ticketId), priceListId), sessionId)
}

/** Takes the vehicle off the ticket (a pick whose parties don't own it), then queues the change under the user's session. */
suspend fun TicketRepository.takeVehicleOff(ticketId: Uuid, sessionId: Uuid) {
    performSuspending(api.database, false, true) { connection ->
        connection.prepare("UPDATE `ticket` SET `vehicle_id` = NULL, `modified_at` = ? WHERE `id` = ?").use {
            it.bindText(1, ValueConverters.instantToString(Clock.System.now())!!)
            it.bindText(2, ticketId.toString())
            it.step()
        }
    }
    ticketBus.acknowledgeChange(Change.SetTicketVehicle(TicketId(ticketId), null), sessionId)
}

// SetTicketDescriptionAction's host: the ticket repository, its DAO and its change queue.

val TicketRepository.ticketDao: EntityRelationLoader get() = api
val TicketRepository.changeLog: ChangeRepository get() = ticketBus

suspend fun ChangeRepository.record(change: Change, sessionId: Uuid) = acknowledgeChange(change, sessionId)

suspend fun EntityRelationLoader.updateDescription(description: String, now: Instant, ticketId: Uuid) {
    performSuspending(database, false, true) { connection -> connection.setTicketColumn("description", description, now, ticketId) }
}

object WallClock {
    fun now(): Instant = Clock.System.now()
}

/** Whether the ticket may still be worked: open, held or closed (not paid or voided). */
fun PopulatedTicket?.isOpenHeldOrClosed(): Boolean =
    this != null && ticket.status in setOf(TicketStatus.OPEN, TicketStatus.HELD, TicketStatus.CLOSED)

/** The back end answers; the ticket screen's authority is tried only while it is reachable. */
val NetworkMonitor.isOnline: StateFlow<Boolean> get() = healthStateFlow

/**
 * The ticket audit log: an event (void, reopen, ...) stored in the cache's ticket_audit table,
 * unresolved, and queued as a CreateTicketAuditEvent under the user's session.
 */
class TicketAuditor(private val tickets: TicketRepository) {
    /** The cache's ticket_audit table. */
    val dataSource = TicketAuditDao(tickets.api.database)

    /** The change queue the event is sent to. */
    val changes: ChangeRepository get() = tickets.ticketBus

    /** The event, run through TicketAuditWorker: its row stored, then its change queued under the user. */
    suspend fun audit(accountId: Uuid, ticketId: Uuid, reason: AuditReason, userId: Uuid) {
        val draft = TicketAuditDraft(TicketAuditId(Uuid.random()), AccountId(accountId), TicketId(ticketId), reason, null, false, null, null,
            UserId(userId), Clock.System.now())
        TicketAuditWorker(this, draft, userId).run()
    }

    suspend fun record(accountId: Uuid, ticketId: Uuid, reason: AuditReason, userId: Uuid) = audit(accountId, ticketId, reason, userId)
}

/**
 * The ticket's one-device authority at the back end: the ticket row's active_device_id is set to
 * this device only where it is empty or this device's already; acquired when the back end
 * returns the row.
 */
class AuthorityGate(private val client: SupabaseClient, private val ticketId: Uuid) {
    suspend fun acquire(device: DeviceId): Boolean = runCatching {
        client.from("ticket").update({ set("active_device_id", device.uuid.toString()) }) {
            select()
            filter {
                eq("id", ticketId.toString())
                or {
                    exact("active_device_id", null)
                    eq("active_device_id", device.uuid.toString())
                }
            }
        }.decodeList<JsonObject>().isNotEmpty()
    }.getOrDefault(false)
}
