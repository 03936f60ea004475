package unnamed

import kotlinx.coroutines.flow.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room3.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.TicketId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Instant
import kotlin.uuid.Uuid

/** An unresolved ticket audit event as the admin hub lists it. */
data class OpenAuditEvent(val id: Uuid, val ticketId: TicketId, val reason: String, val note: String?, val createdAt: String)

/** What resolveTicketSuspend works on: the cache's ticket_audit table and the change queue. */
class TicketAuditStore(@JvmField val dao: TicketAuditDao, @JvmField val store: ChangeRepository)

/** The cache whose ticket_audit table holds the events (the transaction runs on `dispatcher`). */
class TicketAuditRepository(@JvmField val dispatcher: androidx.room3.RoomDatabase)

/** TicketAuditRepository is the main code's name (CacheDaoFactory, TicketAuditQuery, TicketAuditLoader); the Kotlin callers here say TicketAuditDao. */
typealias TicketAuditDao = TicketAuditRepository

/** resolveTicketSuspend's write (kind 6): the audit event marked resolved, by whom and when. */
class FileLoadBlock(
    private val dao: TicketAuditDao, private val agentId: Uuid, private val now: Instant, private val id: Uuid,
    continuation: Any?, private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE `ticket_audit` SET `resolved` = 1, `resolved_by` = ?, `resolved_at` = ? WHERE `id` = ?").use {
            it.bindText(1, agentId.toString())
            it.bindText(2, ValueConverters.instantToString(now)!!)
            it.bindText(3, id.toString())
            it.step()
        }
    }
}

/**
 * The admin hub's view model (RouteScreenLambda case 0): the account's unresolved ticket audit
 * events (voids, reopens, expired-licence payments, manual prices) as the cache holds them, newest
 * first, again whenever the table changes.
 */
class ViewKey(cache: androidx.room3.RoomDatabase, accountId: Uuid, private val audits: TicketAuditStore, private val userId: Uuid) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val openEvents: StateFlow<List<OpenAuditEvent>> = createFlow(cache, false, arrayOf("ticket_audit", "ticket", "user"),
        // The first commit's account-wide load (TicketAuditLoader mode 1: unresolved, newest first).
        TicketAuditLoader(audits.dao, accountId, null, 1) as suspend (SQLiteConnection) -> List<PopulatedAuditEvent>,
    ).map { loaded ->
        loaded.map { OpenAuditEvent(it.event.ticketAuditId, TicketId(it.event.ticketId), it.event.reason.name, it.event.note, it.event.createdAt.toString()) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The admin resolves the event: the cache's row, then the queued ResolveTicketAuditEvent. */
    fun resolve(event: OpenAuditEvent) {
        viewModelScope.launch { resolveTicketSuspend(audits, event.id, userId) }
    }
}
