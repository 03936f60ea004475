package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.performSuspending
import kotlin.time.Clock

/**
 * Close a ticket (mark as CLOSED).
 * Updates status and modified_at of a ticket that is OPEN or HELD and records the change when a row was updated.
 */
class CloseTicketCoroutine(
    private val services: TicketRepository,
    private val ticketId: Uuid,
    private val sessionId: Uuid
)
{
    suspend fun run() {
        val database = services.api as EntityRelationLoader
        val statusesToReplace = listOf(TicketStatus.OPEN, TicketStatus.HELD)
        val requestJson = TextUtils2.newBuilder("UPDATE ticket SET status = ?, modified_at = ? WHERE id = ? AND status IN (")
        // One placeholder per replaceable status; two statuses give "IN (?, ?)".
        appendPlaceholders(requestJson, statusesToReplace.size)
        requestJson.append(")")
        val sql = requestJson.toString()
        val requestUrl = performSuspending(
            database.database, false, true,
            TicketSyncSuspend(sql, database, TicketStatus.CLOSED, Clock.System.now(), ticketId, statusesToReplace, null)
        )
        // Zero updated rows means the ticket was missing or not OPEN or HELD, so no change is
        // acknowledged.
        if ((requestUrl as Number).toInt() > 0) {
            val changeSync = services.ticketBus
            val id = ticketId
            val changeRecord = Change.UpdateTicketStatus(TicketId(id), TicketStatus.CLOSED)
            changeSync.acknowledgeChange(changeRecord, sessionId)
        }
    }
}
