/*
 * Drives a merge of two customers from a customer's view, then checks the cache and the change
 * queue. Ana, Anna and Bea share a family name and licence. Anna owns a vehicle, drives on one
 * ticket and sells on another, where Bea drives; Ana sells on her own ticket. The test opens Ana,
 * picks Anna in the merge picker and keeps Ana. It then reads the tickets, the vehicle's owner and
 * Anna's row, and drains three queued changes in order.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.room3.util.performSuspending
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.preference.DeviceMode
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From a customer's view, Merge picks the duplicate in the customer picker (which leaves
 * the viewed customer out), and keeping the viewed one moves the duplicate's tickets and vehicles
 * to it and deletes the duplicate; the three changes are queued in that order.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerMergeScreenTest {
    @Before
    fun runComposeDispatcherTurns() = StartState.runComposeDispatcherTurns()

    @Test
    fun mergingADuplicateMovesItsTicketsAndVehiclesAndDeletesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val user = StartState.store(graph, DeviceMode.MULTI_USER)
        val account = user.accountId
        val created = Instant.parse("2026-03-02T09:00:00Z")
        // All three share the family name and licence D-100, so they look like duplicates of one
        // another.
        fun customer(given: String) = Customer(CustomerId(Uuid.random()), account, "Smith", given, "D-100", Address(), null, null, false, null, created, null, null, null, null, null)
        val (ana, anna) = customer("Ana") to customer("Anna")
        val bea = customer("Bea")
        val duplicateTicket = TicketId(Uuid.random())
        val soldTicket = TicketId(Uuid.random())
        val vehicle = Uuid.random()
        runBlocking {
            performSuspending(graph.cache, false, true) { connection ->
                graph.cache.configRequestDao().insertAdapter.insert(connection, listOf(ana, anna, bea))
                // The vehicle belongs to Anna, so the merge has to move it; its four values are
                // bound to placeholders one to four in order.
                connection.prepare("INSERT INTO vehicle (id, account_id, customer_id, plate_number) VALUES (?, ?, ?, ?)").use {
                    listOf(vehicle.toString(), account.uuid.toString(), anna.id.uuid.toString(), "ABC123").forEachIndexed { i, v -> it.bindText(i + 1, v) }
                    it.step()
                }
            }
            (graph.cache.swappableStoreDao() as EntityRelationLoader).insertTickets(listOf(
                TicketRow(TicketId(Uuid.random()), account, LocationId(Uuid.random()), 4720, null, Currency.forCode("USD"), TicketStatus.PAID, null, ana.id, null, null, null, created, created, null),
                TicketRow(duplicateTicket, account, LocationId(Uuid.random()), 4721, null, Currency.forCode("USD"), TicketStatus.PAID, null, null, anna.id, null, null, created, created, null),
                TicketRow(soldTicket, account, LocationId(Uuid.random()), 4722, null, Currency.forCode("USD"), TicketStatus.PAID, null, anna.id, bea.id, null, null, created, created, null),
            ))
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sydelio://customers"))).setup()
        val screen = ComposeScreen(controller)
        screen.waitFor("Ana Smith")
        screen.click("Ana Smith")
        // Ana's own ticket showing confirms her view has loaded before Merge is clicked.
        screen.waitFor("#4720")
        screen.click("Merge")
        val picker = screen.waitFor("Anna Smith")
        // The picker lists Anna but leaves out Ana, the customer being viewed.
        assertTrue(picker.toString(), "Select customer" in picker && "Ana Smith" !in picker)
        screen.click("Anna Smith")
        screen.waitFor("Keep Ana Smith")
        screen.click("Keep Ana Smith")
        // Once the merge dialog is gone, Ana's view must hold Anna's two tickets as well as her
        // own.
        val merged = screen.waitUntil { "#4721" in it && "#4722" in it && "Merge customers" !in it }
        assertTrue(merged.toString(), "#4720" in merged && "Ana Smith" in merged)
        val tickets = graph.cache.swappableStoreDao() as EntityRelationLoader
        runBlocking {
            // The duplicate's tickets as driver and as seller.
            assertEquals(ana.id to ana.id, tickets.getTicket(duplicateTicket.uuid)!!.driverId to tickets.getTicket(soldTicket.uuid)!!.vendorId)
            // The sold ticket's driver, another customer, stays.
            assertEquals(bea.id, tickets.getTicket(soldTicket.uuid)!!.driverId)
            // A null customer means Anna's row has been deleted.
            assertNull(graph.cache.observeCustomer(anna.id).first())
            // Reads the vehicle's owner by raw SQL in a read-only pass; step() is called once, so
            // only the first row is read.
            val owner = performSuspending(graph.cache, true, false) { connection ->
                connection.prepare("SELECT customer_id FROM vehicle WHERE id = ?").use { it.bindText(1, vehicle.toString()); it.step(); it.getText(0) }
            }
            assertEquals(ana.id.uuid.toString(), owner)
            val queue = graph.persistent.secondDao
            // Each change is deleted after it is read, so the next call returns the following one;
            // the !! fails if fewer than three are queued.
            val queued = List(3) { queue.observeNextChange(user.supabaseUserId.uuid, "-", "-").first()!!.also { queue.delete(it) }.change }
            assertEquals(Change.ReplaceCustomerOnTickets(anna.id, ana.id), queued[0])
            assertEquals(Change.ReplaceCustomerOnVehicles(anna.id, ana.id), queued[1])
            assertEquals(anna.id, (queued[2] as Change.DeleteCustomer).id)
        }
        // Ends the activity's lifecycle after the checks.
        controller.pause().stop().destroy()
    }
}
