package unnamed

import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.TicketStatus
import kotlin.coroutines.Continuation
import kotlin.time.Instant

/**
 * Sets a ticket's status and modified time in one write transaction.
 */
suspend fun EntityRelationLoader.changeStatusTransaction(status: TicketStatus, timestamp: Instant, ticketId: Uuid) {
    performSuspending(database, false, true) { connection ->
        connection.setTicketColumn("status", status, timestamp, ticketId)
    }
}

/**
 * Runs [sql] (an UPDATE of status, modified_at by id, with one placeholder per status in
 * [statuses] from index 4 on) on the connection and gives the number of rows it changed.
 */
class TicketSyncSuspend(
    private val sql: String,
    private val dao: EntityRelationLoader,
    private val status: TicketStatus,
    private val now: Instant,
    private val ticketId: Uuid,
    private val statuses: List<TicketStatus>,
    completion: Continuation<*>?,
) : suspend (SQLiteConnection) -> Int {
    override suspend fun invoke(connection: SQLiteConnection): Int {
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, status.toString())
            statement.bindText(2, now.toString())
            statement.bindText(3, ticketId.toString())
            statuses.forEachIndexed { index, filter -> statement.bindText(4 + index, filter.toString()) }
            statement.step()
        } finally {
            statement.close()
        }
        // changes() counts the rows of the last statement on this same connection.
        return connection.prepare("SELECT changes()").use { changes ->
            changes.step()
            changes.getLong(0).toInt()
        }
    }
}
