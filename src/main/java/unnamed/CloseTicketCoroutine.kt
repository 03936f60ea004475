package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.TicketStatus

/**
 * Close a ticket (mark as CLOSED).
 * Updates status and modified_at of a ticket that is OPEN or HELD and records the change when a row was updated.
 */
class CloseTicketCoroutine(
    private val services: TicketRepository2,
    private val ticketId: Uuid,
    private val sessionId: Uuid
)
{
    suspend fun run() {
        val database = services.api as EntityRelationLoader
        val statusesToReplace = listOf(TicketStatus.OPEN, TicketStatus.HELD)
        val requestJson = TextUtils2.newBuilder("UPDATE ticket SET status = ?, modified_at = ? WHERE id = ? AND status IN (")
        // One placeholder per replaceable status; two statuses give "IN (?, ?)".
        MeasurementFactory.appendPlaceholders(statusesToReplace.size, requestJson)
        requestJson.append(")")
        val sql = requestJson.toString()
        val requestUrl = Transactions.invokeSuspendingWithFlags(
            TicketSyncSuspend(sql, database, TicketStatus.CLOSED, Clock2.now(), ticketId, statusesToReplace, null),
            database.database, false, true
        )
        // Zero updated rows means the ticket was missing or not OPEN or HELD, so no change is
        // acknowledged.
        if ((requestUrl as Number).toInt() > 0) {
            val changeSync = services.ticketBus as SupabaseChangeSync
            val id = ticketId
            val changeRecord = Change.UpdateTicketStatus(id, TicketStatus.CLOSED, null)
            changeSync.acknowledgeChange(changeRecord, sessionId)
        }
    }
}
