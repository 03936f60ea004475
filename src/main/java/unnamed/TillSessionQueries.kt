package unnamed

import androidx.room3.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.AccountId
import kotlinx.coroutines.flow.Flow

/** The account's till sessions in the cache, the latest opened first, read again on each change of the table: the first commit's till_session query (TillSessionQuery, its account list). */
fun LocalTillDataSource.observeSessions(accountId: AccountId): Flow<List<TillSession>> =
    @Suppress("UNCHECKED_CAST")
    createFlow(database, false, arrayOf("till_session"), TillSessionQuery(null, accountId.uuid, null, 3) as suspend (SQLiteConnection) -> List<TillSession>)
