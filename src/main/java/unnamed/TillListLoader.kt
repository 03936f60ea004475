package unnamed

import com.sydelio.data.network.model.TillCountDTO
import com.sydelio.data.network.model.TillMovementDTO
import com.sydelio.data.network.model.TillSessionDTO

/**
 * Builds one page query for a till table and decodes it into that kind's DTO list.
 */
class TillListLoader(
    private val kind: TillListKind,
    private val source: TillSource,
    private val filter: EntityId?,
    private val query: Timestamp?,
    private val sessionId: EntityId?,
) {
    // Each kind maps to one row type, one table and one date column.
    suspend operator fun invoke(): List<Any> {
        // Both vals are assigned only inside the when; it compiles because it covers every
        // TillListKind, so a new kind needs a branch here.
        val table: String
        val dateColumn: String
        when (kind) {
            TillListKind.SESSIONS -> {
                table = "till_session"
                dateColumn = "modified_at"
            }
            TillListKind.MOVEMENTS -> {
                table = "till_movement"
                dateColumn = "created_at"
            }
            TillListKind.COUNTS -> {
                table = "till_count"
                dateColumn = "counted_at"
            }
        }
        val page = syncPage(
            tableQuery(source.client, table),
            filter,
            query,
            sessionId?.toString(),
            // The first commit's page size; TableSyncSource stops on a page shorter than its own PAGE_SIZE
            // (500), so a till pull of 500-5000 rows costs one more, empty, round trip and loses no rows.
            5000,
            dateColumn,
            "id",
        )
        // This when must pick the DTO matching the table chosen above, or rows would be decoded as
        // the wrong type.
        return when (kind) {
            TillListKind.SESSIONS -> page.decodeList<TillSessionDTO>()
            TillListKind.MOVEMENTS -> page.decodeList<TillMovementDTO>()
            TillListKind.COUNTS -> page.decodeList<TillCountDTO>()
        }
    }
}

enum class TillListKind {
    COUNTS,
    MOVEMENTS,
    SESSIONS,
}
