package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.core.model.till.TillStationId
import com.sydelio.data.network.supabase.TillSessionCloseCoroutine
import com.sydelio.data.network.supabase.TillSessionOpenCoroutine
import com.sydelio.data.network.supabase.reconcileAndReopenAction
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The cash drawer's sessions and movements as StockSession calls them, written from it: a session
// is opened, closed, and reconciled and reopened at the back end (online jobs: TillSessionOpen/
// CloseCoroutine and the till_session_reconcile_and_reopen RPC), then kept in the cache; a bank
// load or payout is stored and queued offline (OfflineTillMovementRepository).

/** The counted amount's denominations as the count rows take them: all of it cash. */
private fun counted(amount: Money) = JsonObject(mapOf("cash" to JsonPrimitive(amount.toString())))

class TillSessionRepository(private val database: RoomDatabase, private val source: TillSource, private val movements: LocalTillDataSource, private val accountId: AccountId) {
    /** The station's open session (not closed) in the cache, or null; read again on each change of the table (the first commit's query, TillSessionQuery label 2). */
    @Suppress("UNCHECKED_CAST")
    fun observeOpenStockSession(stationId: TillStationId): Flow<TillSession?> =
        createFlow(database, false, arrayOf("till_session"), TillSessionQuery(null, stationId.uuid, null, 2) as suspend (SQLiteConnection) -> TillSession?)

    /** The session [sessionId] (open or closed) in the cache, or null; TicketReopener finds a payment's station through it (TillSessionQuery label 0). */
    @Suppress("UNCHECKED_CAST")
    fun observeSession(sessionId: Uuid): Flow<TillSession?> =
        createFlow(database, false, arrayOf("till_session"), TillSessionQuery(null, sessionId, null, 0) as suspend (SQLiteConnection) -> TillSession?)

    /** Opens a session at [station] with [openingFloat] counted by [userId] (its owner on a single-user station). */
    suspend fun open(station: TillStation, openingFloat: Money, userId: UserId) {
        val id = TillSessionId()
        val owner = if (station.ownershipMode == com.sydelio.core.model.till.OwnershipMode.SINGLE_USER) userId else null
        // The cache's opening-float movement is the back end's, under its id, so the sync's pull replaces it.
        val movement = TillMovementId()
        TillSessionOpenCoroutine(source, id, station.id, owner, userId, openingFloat, counted(openingFloat), movement).invoke()
        insertOpened(id, station.id, owner, userId, openingFloat, movement)
    }

    /**
     * The session row and its opening-float movement in the cache. The back end's row may be in
     * already (the Realtime echo's pull of till_session can land first): it stays, and the movement still goes in.
     */
    private suspend fun insertOpened(id: TillSessionId, station: TillStationId, owner: UserId?, userId: UserId, openingFloat: Money,
        movement: TillMovementId = TillMovementId()) {
        val now = Clock.System.now()
        execute(
            "INSERT OR IGNORE INTO `till_session` (`id`, `account_id`, `station_id`, `user_id`, `opened_by`, `opening_float`, `opened_at`) VALUES (?, ?, ?, ?, ?, ?, ?)",
            id.uuid.toString(), accountId.uuid.toString(), station.uuid.toString(), owner?.uuid?.toString(), userId.uuid.toString(), openingFloat.rawValue, now.toString(),
        )
        movements.insert(TillMovementRow(movement, accountId, id, userId, TillMovementType.OPENING_FLOAT, openingFloat, null, null, now))
    }

    /** Closes [session] with the [actual] count against the [expected] balance (variance actual less expected). */
    suspend fun close(session: TillSession, actual: Money, expected: Money, note: String?, userId: UserId) {
        val variance = actual - expected
        TillSessionCloseCoroutine(source, TillSessionId(session.sessionId), counted(actual), actual, userId, expected, variance, note).invoke()
        execute(
            "UPDATE `till_session` SET `closed_by` = ?, `closed_at` = ?, `closing_actual` = ?, `closing_expected` = ?, `variance` = ?, `note` = ? WHERE `id` = ?",
            userId.uuid.toString(), Clock.System.now().toString(), actual.rawValue, expected.rawValue, variance.rawValue, note, session.sessionId.toString(),
        )
    }

    /**
     * Reconciles [session] with the [actual] count and reopens the station: the back end closes the
     * session with that count and opens a new one whose float it is.
     */
    suspend fun reconcile(session: TillSession, actual: Money, expected: Money, note: String, userId: UserId) {
        val reopened = reconcileAndReopenAction(source, session.sessionId, counted(actual), actual.rawValue, userId.uuid, note)
        execute(
            "UPDATE `till_session` SET `closed_by` = ?, `closed_at` = ?, `closing_actual` = ?, `closing_expected` = ?, `variance` = ?, `note` = ? WHERE `id` = ?",
            userId.uuid.toString(), Clock.System.now().toString(), actual.rawValue, expected.rawValue, (actual - expected).rawValue, note, session.sessionId.toString(),
        )
        insertOpened(reopened, TillStationId(session.stationId), session.userId?.let { UserId(it) }, userId, actual)
    }

    private suspend fun execute(sql: String, vararg values: Any?) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                values.forEachIndexed { index, value ->
                    when (value) {
                        null -> statement.bindNull(index + 1)
                        is Long -> statement.bindLong(index + 1, value)
                        else -> statement.bindText(index + 1, value.toString())
                    }
                }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}

/** The session's movements: its expected balance, and a bank load or payout stored and queued. */
class TillMovementService(val repository: OfflineTillMovementRepository, private val accountId: AccountId) {
    fun observeBalance(sessionId: TillSessionId): Flow<Money> = repository.localSource.observeBalance(sessionId)

    /** The session's movements in the cache, the latest first. */
    fun observeMovements(sessionId: TillSessionId): Flow<List<TillMovementRow>> =
        createFlow(repository.localSource.database, false, arrayOf("till_movement")) { connection ->
            val statement = connection.prepare(
                "SELECT `id`, `user_id`, `type`, `amount`, `note`, `created_at` FROM `till_movement` WHERE `session_id` = ? ORDER BY `created_at` DESC"
            )
            try {
                statement.bindText(1, sessionId.uuid.toString())
                val rows = ArrayList<TillMovementRow>()
                while (statement.step()) {
                    rows += TillMovementRow(
                        TillMovementId(Uuid.parse(statement.getText(0))), accountId, sessionId, UserId(Uuid.parse(statement.getText(1))),
                        TillMovementType.valueOf(statement.getText(2)), Money(statement.getLong(3)), null,
                        if (statement.isNull(4)) null else statement.getText(4), kotlin.time.Instant.parse(statement.getText(5)),
                    )
                }
                rows
            } finally {
                statement.close()
            }
        }

    /** How many of the session's movements wait in the change queue; read again on each change of the queue. */
    fun pendingCount(sessionId: TillSessionId): Flow<Int> =
        createFlow(repository.scope.changeDao.scope, false, arrayOf("change")) { connection ->
            val statement = connection.prepare("SELECT COUNT(*) FROM change WHERE substr(change, 1, length(?)) = ? AND instr(change, ?) > 0")
            try {
                statement.bindText(1, RECORD_TILL_MOVEMENT)
                statement.bindText(2, RECORD_TILL_MOVEMENT)
                statement.bindText(3, sessionId.uuid.toString())
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

    /** Records [type] of [amount] in [session] at [station]; the envelope holds the balance warning it leaves. */
    suspend fun recordMovement(session: TillSession, station: TillStation, userId: UserId, type: TillMovementType, amount: Money, reference: String?): LoadResult =
        repository.recordMovement(accountId, TillSessionId(session.sessionId), station.id, userId, type, amount, null, reference)
}

/** The start of a queued movement's JSON (the change queue's type prefix, as ChangeTypes gives the pictures'). */
private val RECORD_TILL_MOVEMENT = "{\"type\":\"" + com.sydelio.core.model.Change.RecordTillMovement.serializer().descriptor.serialName + "\""
