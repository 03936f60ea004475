package unnamed

import androidx.room3.coroutines.createFlow
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import kotlinx.coroutines.flow.Flow
import kotlin.time.Instant

/** The account's till sessions in the cache, the latest opened first, read again on each change of the table. */
fun LocalTillDataSource.observeSessions(accountId: AccountId): Flow<List<TillSession>> =
    createFlow(database, false, arrayOf("till_session")) { connection ->
        val statement = connection.prepare(
            "SELECT `id`, `account_id`, `station_id`, `user_id`, `opened_by`, `closed_by`, `opening_float`, `closing_actual`, " +
                "`closing_expected`, `variance`, `opened_at`, `closed_at`, `note` FROM `till_session` WHERE `account_id` = ? ORDER BY `opened_at` DESC"
        )
        try {
            statement.bindText(1, accountId.uuid.toString())
            val sessions = ArrayList<TillSession>()
            while (statement.step()) {
                fun uuid(column: Int) = if (statement.isNull(column)) null else Uuid.parse(statement.getText(column))
                fun money(column: Int) = if (statement.isNull(column)) null else Money(statement.getLong(column))
                sessions += TillSession(
                    uuid(0), uuid(1), uuid(2), uuid(3), uuid(4), uuid(5), statement.getLong(6), money(7), money(8), money(9),
                    Instant.parse(statement.getText(10)), if (statement.isNull(11)) null else Instant.parse(statement.getText(11)),
                    if (statement.isNull(12)) null else statement.getText(12),
                )
            }
            sessions
        } finally {
            statement.close()
        }
    }
