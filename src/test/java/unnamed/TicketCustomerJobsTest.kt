/*
 * Tests three ways of setting a ticket's references. SetTicketVendorJob and SetTicketDriverJob run
 * through a TaskHost, and SetTicketVehicleTask runs through a TicketRepository, all over the same
 * cache DAO and persistent change queue. Each call gets its own session id, so the change it
 * queues can be read back alone through observeNextChange for that session. The databases are
 * opened per test instance and closed in @After.
 */
package unnamed

import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.VehicleId
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.data.database.persistent.PersistentDatabase
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A ticket's vendor, driver and vehicle: the ticket rows in the cache and the change queued
 * under each job's session. (The re-pointing runs through the app in CustomerMergeScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
class TicketCustomerJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built per test instance with AndroidSQLiteDriver on the Robolectric application.
     */
    private val cache = DatabaseFactory.createCacheDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
    private val persistent = DatabaseFactory.createPersistentDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as PersistentDatabase
    private val tickets = cache.swappableStoreDao() as EntityRelationLoader
    private val changes = ChangeRepository(persistent.secondDao)
    /**
     * A fixed creation time lets the test check that each job moved modifiedAt later.
     */
    private val created = Instant.parse("2026-03-02T10:15:00Z")

    /**
     * Inserts an OPEN ticket under a random account and location. A null vendor or driver leaves
     * that reference unset. Returns the new ticket's id.
     */
    private fun storedTicket(vendor: Uuid?, driver: Uuid?): TicketId = runBlocking {
        val id = TicketId(Uuid.random())
        tickets.insertTickets(listOf(TicketRow(
            id, AccountId(Uuid.random()), LocationId(Uuid.random()), null, 3, Currency.forCode("USD"), TicketStatus.OPEN,
            null, vendor?.let(::CustomerId), driver?.let(::CustomerId), null, null, created, created, null,
        )))
        id
    }

    /**
     * Takes the flow's first emission: the change queued next for that session, or null if there
     * is none.
     */
    private fun queued(session: Uuid): Change? = runBlocking { persistent.secondDao.observeNextChange(session, "-", "-").first()?.change }

    @After
    fun close() {
        cache.close()
        persistent.close()
    }

    @Test
    fun vendorDriverAndVehicleAreStoredOnTheTicketAndEachChangeIsQueued() = runBlocking {
        val id = storedTicket(null, null)
        val vendor = Uuid.random()
        val driver = Uuid.random()
        val vehicle = Uuid.random()
        // Three distinct sessions keep each job's queued change apart.
        val (vendorSession, driverSession, vehicleSession) = List(3) { Uuid.random() }

        // The jobs are invoked with the runBlocking scope, while the vehicle task is called
        // without one.
        SetTicketVendorJob(TaskHost(tickets, changes), id.uuid, vendor, vendorSession).invoke(this)
        SetTicketDriverJob(TaskHost(tickets, changes), id.uuid, driver, driverSession).invoke(this)
        SetTicketVehicleTask(TicketRepository(tickets, changes), vehicle, id.uuid, vehicleSession).invoke()

        val stored = tickets.getTicket(id.uuid)!!
        assertEquals(CustomerId(vendor), stored.vendorId)
        assertEquals(CustomerId(driver), stored.driverId)
        assertEquals(VehicleId(vehicle), stored.vehicleId)
        // The strict comparison requires the jobs to have advanced modifiedAt past the stored
        // time.
        assertTrue(stored.modifiedAt > created)
        assertEquals(Change.SetTicketVendor(id, CustomerId(vendor)), queued(vendorSession))
        assertEquals(Change.SetTicketDriver(id, CustomerId(driver)), queued(driverSession))
        assertEquals(Change.SetTicketVehicle(id, VehicleId(vehicle)), queued(vehicleSession))
    }
}
