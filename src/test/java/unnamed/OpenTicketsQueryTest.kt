/*
 * Checks OpenTicketsQuery against an in-memory Room cache database. Four tickets are inserted
 * through the DAO: two open at the queried location, one paid there, and one open at another
 * location. The query runs as a Room flow over the ticket table. It must return only the two open
 * tickets at the location, the earliest created first, each wrapped as a PopulatedTicket whose
 * relations are empty.
 */
package unnamed

import androidx.room3.Room
import androidx.room3.coroutines.createFlow
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.AccountId
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.data.database.cache.CacheDatabase_Impl
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The open-tickets query (the targets of an item move): a location's tickets in one status, through the ticket DAO. */
@RunWith(RobolectricTestRunner::class)
class OpenTicketsQueryTest {
    @Test
    fun listsTheLocationsTicketsInTheStatusOldestFirst() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder<CacheDatabase> { CacheDatabase_Impl() }.setDriver(AndroidSQLiteDriver()).build()
        // The same DAO object both inserts the rows and serves as the loader the query reads
        // through.
        val tickets = database.swappableStoreDao() as EntityRelationLoader
        val yard = LocationId(Uuid.random())
        val account = AccountId(Uuid.random())
        // Builds a row with the given location, status and optional driver, and passes the parsed
        // instant in both of its timestamp positions; every other field is fixed or null.
        fun ticket(location: LocationId, status: TicketStatus, created: String, driver: CustomerId? = null) = Instant.parse(created).let {
            TicketRow(TicketId(Uuid.random()), account, location, null, 1, Currency.forCode("USD"), status, null, null, driver, null, null, it, it, null)
        }
        val later = ticket(yard, TicketStatus.OPEN, "2026-03-02T11:00:00Z")
        val earlier = ticket(yard, TicketStatus.OPEN, "2026-03-02T09:00:00Z", driver = CustomerId(Uuid.random()))
        // The later ticket is inserted before the earlier one, so the expected order has to come
        // from the creation time rather than from insertion order.
        tickets.insertTickets(listOf(later, earlier, ticket(yard, TicketStatus.PAID, "2026-03-02T08:00:00Z"), ticket(LocationId(Uuid.random()), TicketStatus.OPEN, "2026-03-02T08:00:00Z")))

        val open = createFlow(database, true, arrayOf("ticket"), OpenTicketsQuery(tickets, yard.uuid, TicketStatus.OPEN))
        // The driver has no customer row, so it comes back null.
        assertEquals(listOf(PopulatedTicket(earlier, emptyList(), null, null, null, emptyList(), null), PopulatedTicket(later, emptyList(), null, null, null, emptyList(), null)), open.first())
        database.close()
    }
}
