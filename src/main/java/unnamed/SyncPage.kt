package unnamed

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlin.time.Instant

/**
 * One page of a table's rows for the pull into the cache: the account's rows modified after the
 * last row already read (by [timestampCol], then [idCol] among rows of the same time), oldest
 * first, at most [pageSize]; [columns] may embed child rows. With no time yet the first page starts at the oldest row.
 */
suspend fun PostgrestQueryBuilder.syncPage(
    lastKnownCycleId: Uuid?,
    lastKnownTimestamp: Instant?,
    lastSeenId: String?,
    pageSize: Int,
    timestampCol: String,
    idCol: String,
    columns: Columns = Columns.ALL,
): PostgrestResult = select(columns) {
    filter {
        if (lastKnownCycleId != null) eq("account_id", lastKnownCycleId.toString())
        if (lastKnownTimestamp != null) {
            val since = lastKnownTimestamp.toString()
            if (lastSeenId == null) {
                gt(timestampCol, since)
            } else {
                or {
                    gt(timestampCol, since)
                    and {
                        eq(timestampCol, since)
                        gt(idCol, lastSeenId)
                    }
                }
            }
        }
    }
    order(timestampCol, Order.ASCENDING)
    order(idCol, Order.ASCENDING)
    limit(pageSize.toLong())
}

/** The same page, with the table's query handed in first (the form TillListLoader and ListFetchContinuation call). */
suspend fun syncPage(
    query: PostgrestQueryBuilder,
    lastKnownCycleId: Uuid?,
    lastKnownTimestamp: Instant?,
    lastSeenId: String?,
    pageSize: Int,
    timestampCol: String,
    idCol: String,
): PostgrestResult = query.syncPage(lastKnownCycleId, lastKnownTimestamp, lastSeenId, pageSize, timestampCol, idCol)

/** The query of [table] on the back end (TillListLoader's page read). */
fun tableQuery(client: SupabaseClient, table: String): PostgrestQueryBuilder = client.from(table)
