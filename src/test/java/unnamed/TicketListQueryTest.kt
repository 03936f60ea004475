package unnamed

import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.AccountId
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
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
 * The ticket DAO and the ticket-list query on the cache database, opened with its schema.
 */
@RunWith(RobolectricTestRunner::class)
class TicketListQueryTest {
    // Opened as the app opens it: cache.db in the app's database directory.
    private fun openCache(): CacheDatabase =
        DatabaseFactory.createCacheDatabaseBuilder(RuntimeEnvironment.getApplication()).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase

    @Test
    fun ticketWrittenThroughTheDaoIsListedForItsDriverInItsTimeRange() = runBlocking {
        val database = openCache()
        val tickets = database.swappableStoreDao() as EntityRelationLoader
        val driver = CustomerId(Uuid.random())
        val created = Instant.parse("2026-03-02T10:15:00Z")
        val ticket = TicketRow(
            TicketId(Uuid.random()), AccountId(Uuid.random()), LocationId(Uuid.random()), 12, null,
            Currency.forCode("USD"), TicketStatus.OPEN, "copper", null, driver, null, null, created, created, null,
        )
        tickets.insertTickets(listOf(ticket))

        val listed = tickets.getTicketsForCustomer(driver, created, Instant.parse("2026-03-03T00:00:00Z"))
        assertEquals(listOf(PopulatedTicket(ticket, emptyList(), null, null, null, emptyList(), null)), listed)
        // The range is half-open: a ticket created at its end is left out.
        assertEquals(emptyList<PopulatedTicket>(), tickets.getTicketsForCustomer(driver, Instant.parse("2026-03-01T00:00:00Z"), created))
        database.close()
    }
}
