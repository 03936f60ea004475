/*
 * Checks CloseTicketCoroutine's rule against cache and persistent databases built under
 * Robolectric. Tickets are inserted straight into the cache with a chosen status, and the
 * coroutine runs through TicketRepository. The result is read back from the ticket row and from
 * the change queue for the test's session. Each test gets fresh databases, which are closed again
 * after it.
 */
package unnamed

import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.data.database.persistent.PersistentDatabase
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Close's rule: a held ticket closes (its UpdateTicketStatus queued), a paid one is left as it is.
 * Void and an open ticket's close run through the app (TicketScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
class TicketStatusJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cache = DatabaseFactory.createCacheDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
    private val persistent = DatabaseFactory.createPersistentDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as PersistentDatabase
    private val tickets = cache.swappableStoreDao() as EntityRelationLoader
    /**
     * The repository writes ticket rows through the cache DAO and records changes in the
     * persistent database's queue.
     */
    private val repository = TicketRepository(tickets, ChangeRepository(persistent.secondDao))
    /**
     * Changes are queued under this session, and queued() reads the next change for it.
     */
    private val session = Uuid.random()
    private val created = Instant.parse("2026-03-02T10:15:00Z")

    private fun storedTicket(status: TicketStatus): TicketId = runBlocking {
        val id = TicketId(Uuid.random())
        tickets.insertTickets(listOf(TicketRow(
            id, AccountId(Uuid.random()), LocationId(Uuid.random()), 7, null, Currency.forCode("USD"),
            status, null, null, null, null, null, created, created, null,
        )))
        id
    }

    /**
     * Takes the first emission of the next queued change, or null when none is queued for the
     * session.
     */
    private fun queued(): Change? = runBlocking { persistent.secondDao.observeNextChange(session, "-", "-").first()?.change }

    @After
    fun close() {
        cache.close()
        persistent.close()
    }

    @Test
    fun closingAHeldTicketClosesItAndQueuesTheChangeButAPaidTicketIsLeftAsItIs() = runBlocking {
        val held = storedTicket(TicketStatus.HELD)
        val paid = storedTicket(TicketStatus.PAID)

        // The paid ticket runs first, so the null check below proves it queued nothing. Run after
        // the held one, queued() would return the held ticket's change instead.
        CloseTicketCoroutine(repository, paid.uuid, session).run()
        assertEquals(TicketStatus.PAID, tickets.getTicket(paid.uuid)!!.status)
        assertNull(queued())

        CloseTicketCoroutine(repository, held.uuid, session).run()
        assertEquals(TicketStatus.CLOSED, tickets.getTicket(held.uuid)!!.status)
        assertEquals(Change.UpdateTicketStatus(held, TicketStatus.CLOSED), queued())
    }
}
