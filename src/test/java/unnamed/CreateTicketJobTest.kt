/*
 * Checks that CreateTicketJob stores an open ticket numbered after the account's existing one and
 * queues a CreateTicket change for it. An account in USD is built in memory, and a paid ticket
 * numbered 41 is inserted through the cache's ticket DAO. The job then runs against a TaskHost
 * that pairs that DAO with a change repository on the persistent database. The test reads the
 * ticket and the next queued change back.
 */
package unnamed

import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.Account
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.Change
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.data.database.persistent.PersistentDatabase
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CreateTicketJobTest {
    @Test
    fun createdTicketIsStoredOpenWithTheNextTentativeNumberAndItsChangeIsQueued() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val cache = DatabaseFactory.createCacheDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val persistent = DatabaseFactory.createPersistentDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as PersistentDatabase
        // The cast throws ClassCastException if the DAO is not an EntityRelationLoader, which is
        // needed for insertTickets and getTicket.
        val tickets = cache.swappableStoreDao() as EntityRelationLoader
        val host = TaskHost(tickets, ChangeRepository(persistent.secondDao))
        // The earlier ticket reuses this account's id, currency and creation instant.
        val account = Account(
            AccountId(Uuid.random()), UserId(Uuid.random()), Instant.parse("2026-01-01T00:00:00Z"), "Yard", null, null,
            UnitOfMeasure.entries.first(), Currency.forCode("USD"), Address(), null, null, null, null, null, false,
        )
        val location = Uuid.random()
        val device = Uuid.random()
        val user = Uuid.random()
        // The account already holds ticket 41 (server-numbered), so the new one is tentatively 42.
        val earlier = TicketRow(
            com.sydelio.core.model.TicketId(Uuid.random()), account.id, LocationId(location), 41, null, account.currency,
            TicketStatus.PAID, null, null, null, null, null, account.createdAt, account.createdAt, null,
        )
        tickets.insertTickets(listOf(earlier))

        // The runBlocking scope is handed to the job as its coroutine scope.
        val ticketId = CreateTicketJob(host, account, location, device, user).invoke(this)

        val stored = tickets.getTicket(ticketId.uuid)!!
        assertEquals(TicketStatus.OPEN, stored.status)
        assertEquals(42, stored.tentativeSerialNumber)
        assertEquals(LocationId(location), stored.locationId)
        val queued = persistent.secondDao.observeNextChange(user, "-", "-").first()!!
        // The job receives raw UUIDs, but the change must carry them as LocationId, UserId and
        // DeviceId, along with the same number 42 and the stored creation instant.
        assertEquals(Change.CreateTicket(ticketId, stored.createdAt, 42, LocationId(location), UserId(user), DeviceId(device)), queued.change)
        cache.close()
        persistent.close()
    }
}
