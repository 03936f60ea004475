/*
 * Keeps till movements in the cache database through Room's connection API. insert hands each row
 * to insertAdapter inside a write transaction. observeBalance is a Room flow that reruns whenever
 * till_movement changes and folds a session's rows into one Money total. findById rebuilds a
 * single TillMovementRow from its columns. Each query prepares its own statement and closes it in
 * a finally block, so a failed read still releases it.
 */
package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.MovementDirection
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * DAO of the `till_movement` table, as CacheDatabase hands it out; its queries run on [database].
 */
class LocalTillDataSource(@JvmField val database: RoomDatabase) {
    /**
     * The insert helper that insert hands every row to, built with this data source and a fixed
     * byte argument.
     */
    @JvmField val insertAdapter = TableInsertAdapter(this, 28.toByte())

    suspend fun insert(movement: TillMovementRow) {
        // Runs as a write (not read-only) inside a transaction, so the row is stored whole or not
        // at all.
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, movement) }
    }

    /** The session's expected cash, read again on each change of the movements: IN adds, OUT subtracts. */
    fun observeBalance(sessionId: TillSessionId): Flow<Money> =
        createFlow(database, false, arrayOf("till_movement")) { connection ->
            val statement = connection.prepare("SELECT `type`, `amount` FROM `till_movement` WHERE `session_id` = ?")
            try {
                statement.bindText(1, sessionId.uuid.toString())
                var balance = Money.ZERO
                while (statement.step()) {
                    val amount = Money(statement.getLong(1))
                    // Each row's type is looked up by name in TillMovementType, so a stored name
                    // with no matching constant throws. For example, starting from zero, 500 IN
                    // and then 200 OUT give 300, and a session with no rows stays at Money.ZERO.
                    balance = if (TillMovementType.valueOf(statement.getText(0)).direction == MovementDirection.IN) balance + amount else balance - amount
                }
                balance
            } finally {
                statement.close()
            }
        }

    suspend fun findById(id: TillMovementId): TillMovementRow? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT `id`, `account_id`, `session_id`, `user_id`, `type`, `amount`, `ticket_id`, `note`, `created_at` FROM `till_movement` WHERE `id` = ?"
            )
            try {
                statement.bindText(1, id.uuid.toString())
                // When no row has that id the block returns null at once, and the finally block
                // still closes the statement.
                if (!statement.step()) return@performSuspending null
                TillMovementRow(
                    TillMovementId(Uuid.parse(statement.getText(0))), AccountId(Uuid.parse(statement.getText(1))),
                    TillSessionId(Uuid.parse(statement.getText(2))), UserId(Uuid.parse(statement.getText(3))),
                    TillMovementType.valueOf(statement.getText(4)), Money(statement.getLong(5)),
                    if (statement.isNull(6)) null else TicketId(Uuid.parse(statement.getText(6))),
                    if (statement.isNull(7)) null else statement.getText(7), Instant.parse(statement.getText(8)),
                )
            } finally {
                statement.close()
            }
        }
}
