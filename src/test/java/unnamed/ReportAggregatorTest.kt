package unnamed

import androidx.room3.util.performSuspending
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.data.database.persistent.PersistentDatabase
import com.sydelio.domain.reports.ReportGrouping
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The purchase report's summary lines, aggregated from payments written to the cache database.
 */
@RunWith(RobolectricTestRunner::class)
class ReportAggregatorTest {
    @Test
    fun cashPaymentsOnTwoDaysAreGroupedPerDayAndTotalled() = runBlocking {
        val cache = DatabaseFactory.createCacheDatabaseBuilder(RuntimeEnvironment.getApplication()).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val persistent = DatabaseFactory.createPersistentDatabaseBuilder(RuntimeEnvironment.getApplication()).setDriver(AndroidSQLiteDriver()).build() as PersistentDatabase
        val account = Uuid.random()
        val created = Instant.parse("2026-03-02T12:00:00Z")
        val ticket = TicketRow(
            TicketId(Uuid.random()), AccountId(account), LocationId(Uuid.random()), 1, null,
            Currency.forCode("USD"), TicketStatus.PAID, null, null, null, null, null, created, created, null,
        )
        (cache.swappableStoreDao() as EntityRelationLoader).insertTickets(listOf(ticket))
        performSuspending(cache, false, true) { connection ->
            listOf(
                Triple(PaymentMethod.Cash, "2026-03-02T11:00:00Z", 10_000L), Triple(PaymentMethod.Cash, "2026-03-02T12:30:00Z", 2_500L),
                Triple(PaymentMethod.Cash, "2026-03-03T12:00:00Z", 4_000L), Triple(PaymentMethod.Check, "2026-03-02T12:00:00Z", 70_000L),
            ).forEach { (method, at, amount) ->
                connection.prepare(
                    "INSERT INTO payment (id, account_id, ticket_id, payment_type, created_at, created_by, amount, void) VALUES (?, ?, ?, ?, ?, ?, ?, 0)"
                ).use { statement ->
                    listOf(Uuid.random().toString(), account.toString(), ticket.id.uuid.toString(), method.toString(), at, Uuid.random().toString())
                        .forEachIndexed { index, text -> statement.bindText(index + 1, text) }
                    statement.bindLong(7, amount)
                    statement.step()
                }
            }
        }

        val aggregator = ReportAggregator(PaymentRecordRepository(cache.paymentDatabaseDao(), ChangeRepository(persistent.secondDao)))
        val query = ReportQuery(Instant.parse("2026-03-01T00:00:00Z"), Instant.parse("2026-03-05T00:00:00Z"), PaymentMethod.Cash, null, ReportGrouping.Day)
        assertEquals(listOf(ReportLine(12_500L, 2, "Mar 2, 2026"), ReportLine(4_000L, 1, "Mar 3, 2026")), aggregator.aggregate(account, query))
        cache.close()
        persistent.close()
    }
}
