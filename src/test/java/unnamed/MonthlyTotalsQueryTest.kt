/*
 * Tests MonthlyTotalsQuery by writing two tickets and four items straight into the cache database,
 * then running the query on a read connection. The items are inserted with raw SQL so that each
 * can carry its own created_at and amount. The query's rows are compared as a set of per-month
 * totals, so their order does not matter.
 */
package unnamed

import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.data.database.cache.CacheDatabase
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
 * The purchase report's monthly totals, read from items and tickets written to the cache database.
 */
@RunWith(RobolectricTestRunner::class)
class MonthlyTotalsQueryTest {
    @Test
    fun itemsOnTwoDaysAreTotalledPerMonthAndVoidedTicketsAreLeftOut() = runBlocking {
        val cache = DatabaseFactory.createCacheDatabaseBuilder(RuntimeEnvironment.getApplication()).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val account = Uuid.random()
        val created = Instant.parse("2026-03-02T10:15:00Z")
        // Only the status varies between the two tickets. Both share one account and one
        // timestamp, but each gets a random id and location.
        fun ticket(status: TicketStatus) = TicketRow(
            TicketId(Uuid.random()), AccountId(account), LocationId(Uuid.random()), 1, null,
            Currency.forCode("USD"), status, null, null, null, null, null, created, created, null,
        )
        val paid = ticket(TicketStatus.PAID)
        val voided = ticket(TicketStatus.VOIDED)
        (cache.swappableStoreDao() as EntityRelationLoader).insertTickets(listOf(paid, voided))
        // All four items go in one write transaction. The five texts bind to parameters 1 to 5,
        // and the amount binds to parameter 6.
        performSuspending(cache, false, true) { connection ->
            listOf(
                Triple(paid, "2026-03-02T10:15:00Z", 10_000L), Triple(paid, "2026-03-02T16:40:00Z", 2_500L),
                Triple(paid, "2026-04-07T09:00:00Z", 4_000L), Triple(voided, "2026-03-02T11:00:00Z", 99_000L),
            ).forEach { (ticket, at, amount) ->
                connection.prepare(
                    "INSERT INTO item (id, account_id, ticket_id, created_at, created_by, is_manual_price, item_type, amount) VALUES (?, ?, ?, ?, ?, 0, 'COMMODITY', ?)"
                ).use { statement ->
                    listOf(Uuid.random().toString(), account.toString(), ticket.id.uuid.toString(), at, Uuid.random().toString())
                        .forEachIndexed { index, text -> statement.bindText(index + 1, text) }
                    statement.bindLong(6, amount)
                    statement.step()
                }
            }
        }

        // MonthlyTotalsQuery is cast to a suspending block over a connection. performSuspending
        // then runs that block read-only and outside a transaction. The range from January 1 to
        // December 31, 2026 covers every item.
        @Suppress("UNCHECKED_CAST")
        val moneyPerMonth = MonthlyTotalsQuery(
            null, account, Instant.parse("2026-01-01T00:00:00Z"), Instant.parse("2026-12-31T00:00:00Z"), null, null, 0,
        ) as suspend (SQLiteConnection) -> List<RawEntryDouble>
        val rows = performSuspending(cache, true, false, moneyPerMonth)
        // March gives 10,000 + 2,500 = 12,500 from the paid ticket's two items on 2 March, and
        // April gives 4,000. The voided ticket's 99,000 appears in neither month.
        assertEquals(setOf(RawEntryDouble(2026, 3, 12_500L), RawEntryDouble(2026, 4, 4_000L)), rows.toSet())
        cache.close()
    }
}
