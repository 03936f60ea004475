package unnamed

import androidx.room3.util.performSuspending
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.core.model.till.TillStationId
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.data.database.persistent.PersistentDatabase
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Payouts from a session opened with a float: the movement stored in the cache, the expected balance
 * read back, the RecordTillMovement change queued, and the low-balance and overdraw warnings.
 */
@RunWith(RobolectricTestRunner::class)
class TillMovementRecorderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cache = DatabaseFactory.createCacheDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
    private val persistent = DatabaseFactory.createPersistentDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as PersistentDatabase
    private val movements = cache.localTillDataSourceDao()
    private val repository = OfflineTillMovementRepository(movements, cache.remoteTillDataSourceDao(), ChangeRepository(persistent.secondDao))
    private val account = AccountId(Uuid.random())
    private val user = UserId(Uuid.random())
    private val session = TillSessionId()
    private val station = TillStationId()

    @After
    fun close() {
        cache.close()
        persistent.close()
    }

    private fun openWithFloat(float: Long, lowBalanceThreshold: Long) = runBlocking {
        performSuspending(cache, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT INTO `till_station` (`id`, `account_id`, `location_id`, `name`, `ownership_mode`, `low_balance_threshold`, " +
                    "`is_active`, `created_at`, `modified_at`) VALUES (?, ?, ?, 'Front', 'SHARED', ?, 1, '-', '-')"
            )
            try {
                statement.bindText(1, station.uuid.toString())
                statement.bindText(2, account.uuid.toString())
                statement.bindText(3, Uuid.random().toString())
                statement.bindLong(4, lowBalanceThreshold)
                statement.step()
            } finally {
                statement.close()
            }
        }
        movements.insert(TillMovementRow(TillMovementId(), account, session, user, TillMovementType.OPENING_FLOAT, Money(float), null, null, Instant.parse("2026-03-02T08:00:00Z")))
    }

    private fun payout(amount: Long) = runBlocking {
        (repository.recordMovement(account, session, station, user, TillMovementType.PAYOUT, Money(amount), null).value as TillMovementEnvelope).status
    }

    @Test
    fun aPayoutLowersTheExpectedBalanceAndQueuesItsChange() = runBlocking {
        openWithFloat(1000, 500)

        assertEquals(null, payout(300))

        assertEquals(Money(700), movements.observeBalance(session).first())
        val change = persistent.secondDao.observeNextChange(user.uuid, "-", "-").first()?.change as Change.RecordTillMovement
        assertEquals(TillMovementType.PAYOUT, change.type)
        assertEquals(Money(300), change.amount)
        assertEquals(session, change.sessionId)
        assertEquals(change.id, movements.findById(change.id)?.id)
    }

    @Test
    fun aPayoutDownToTheThresholdWarnsAndOneThatOverdrawsIsFlagged() {
        openWithFloat(1000, 500)

        assertEquals(MoneyLimitResult.WARNING, payout(500))
        assertEquals(MoneyLimitResult.Limit, payout(600))
    }
}
