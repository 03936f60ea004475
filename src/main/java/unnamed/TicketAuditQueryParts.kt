package unnamed

import com.sydelio.core.model.UserId
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import io.github.jan.supabase.postgrest.result.PostgrestResult

// Written from TicketAuditQuery's calls (they exist nowhere): its page read of ticket_audit and the update's row count.

/**
 * One page of the table's rows (TicketAuditQuery.fetchList): [syncPage] with the query's id as its first, account, filter.
 * TicketAuditQuery is a merged class whose fields are named for resolve: fetchList hands its resolvedAt in as the
 * since-time and its ticketAuditId as the last id read, so its userId stands where every first-commit page pull
 * (ListFetchContinuation's tables, ShipmentRepository, TillListLoader, ListFetchCoroutine) hands the account's id,
 * and ticket_audit rows carry account_id. A caller of fetchList (none yet) gives the account's uuid there.
 */
suspend fun PostgrestQueryBuilder.getRemoteQuery(
    userId: UserId,
    resolvedAt: Timestamp?,
    ticketAuditId: String?,
    pageLimit: Int,
    timestampCol: String,
    idCol: String,
): PostgrestResult = syncPage(userId.uuid, resolvedAt, ticketAuditId, pageLimit, timestampCol, idCol)

/** Whether the write touched a row: the exact count the back end sends (Content-Range) when the request asked for one. */
fun PostgrestResult.hasAffectedRows(): Boolean = (countOrNull() ?: 0L) > 0L
