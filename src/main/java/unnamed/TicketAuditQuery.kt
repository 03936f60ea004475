/*
 * Reads and resolves rows of the ticket_audit table through a Postgrest client. fetchList asks for
 * the user's rows with a page limit of 5000, keyed on modified_at and id. resolve updates one row
 * chosen by id.
 */
package unnamed

import com.sydelio.core.model.TicketAuditId
import com.sydelio.core.model.UserId
import com.sydelio.data.network.model.TicketAuditDTO
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Count

class TicketAuditQuery (
    val variant: Byte,
    val repository: TicketAuditSource,
    val userId: UserId,
    val resolvedAt: Timestamp?,
    val ticketAuditId: TicketAuditId?,
) {

    suspend fun fetchList(): List<TicketAuditDTO> {
        val query = repository.client.from("ticket_audit")
        return query.getRemoteQuery(
            userId = userId,
            resolvedAt = resolvedAt,
            ticketAuditId = ticketAuditId?.toString(),
            pageLimit = 5000,
            timestampCol = "modified_at",
            idCol = "id"
        ).decodeList<TicketAuditDTO>()
    }

    /**
     * Needs ticketAuditId to be non-null, or the !! throws. A null resolvedAt writes null to
     * resolved_at. Returns true only if the row count shows a change.
     */
    suspend fun resolve(): Boolean {
        val query = repository.client.from("ticket_audit")
        // Marks the single audit row with this id as resolved by the user.
        val result = query.update({
            set("resolved", true)
            set("resolved_by", userId)
            set("resolved_at", resolvedAt)
        }) {
            // An exact count is requested so that hasAffectedRows can tell whether the filter
            // matched a row.
            count(Count.EXACT)
            filter {
                eq("id", ticketAuditId!!.uuid)
            }
        }
        return result.hasAffectedRows()
    }
}
