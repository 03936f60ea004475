package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AuditReason
import com.sydelio.core.model.TicketAuditId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import com.sydelio.data.network.supabase.TicketInsertCoroutine
import io.github.jan.supabase.postgrest.from
import kotlin.time.Instant

/** The back end's `ticket_audit` table (column names as in TicketAuditDTO). */
class TicketAuditSource(val client: SupabaseClient) {
    suspend fun createAuditEvent(
        id: TicketAuditId,
        accountId: AccountId,
        ticketId: TicketId,
        reason: AuditReason,
        note: String?,
        createdAt: Instant,
    ): LoadResult = requestAndParse(TicketInsertCoroutine(this, id.uuid, accountId.uuid, ticketId.uuid, reason, note, createdAt))

    /** Marks the event resolved by the user at the given time: the first commit's TicketAuditQuery.resolve (true when the row was there). */
    suspend fun resolveAuditEvent(id: TicketAuditId, resolvedBy: UserId, resolvedAt: Instant): Boolean =
        TicketAuditQuery(1, this, resolvedBy, resolvedAt, id).resolve()
}
