/*
 * Drives the ticket screen to save ticket #4711's price list onto its customers. Set-up writes two
 * customers without a price list and a 'Scrap list' price list, and points the ticket's vendor,
 * driver and price list at them. The test presses the seller's save button, then checks the
 * customer row and the one queued change. It repeats this for the driver and compares all queued
 * changes as a set.
 */
package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.Address
import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the ticket screen (the ticket list's row opens it): the ticket's price list saved as
 * its seller's own, then its driver's; each customer's row holds it and UpdateCustomerPriceList is queued.
 */
@RunWith(RobolectricTestRunner::class)
class TicketPriceListSaveTest {
    @Test
    fun theTicketsPriceListIsSavedToItsSeller() {
        StartState.runComposeDispatcherTurns()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val user = StartState.store(graph, DeviceMode.MULTI_USER)
        val ana = Customer(CustomerId(Uuid.random()), user.accountId, "Smith", "Ana", "D-100", Address(), null, null, false, null,
            Instant.parse("2026-03-02T09:00:00Z"), null, null, null, null, null)
        // Bob copies Ana, so both start with the same account and a null price list; only the id,
        // names and licence differ.
        val bob = ana.copy(id = CustomerId(Uuid.random()), familyName = "Jones", givenNames = "Bob", licenseNumber = "D-200")
        val scrapList = Uuid.random()
        // Returns the customer's price_list_id, or null while the column is NULL (takeUnless
        // checks the statement, not its argument); it defaults to Ana.
        fun customerList(customer: Customer = ana) = runBlocking {
            performSuspending(graph.cache, true, false) { connection ->
                connection.prepare("SELECT price_list_id FROM customer WHERE id = ?").use { it.bindText(1, customer.id.uuid.toString()); it.step(); it.getText(0).takeUnless { _ -> it.isNull(0) } }
            }
        }
        runBlocking {
            performSuspending(graph.cache, false, true) { connection ->
                graph.cache.configRequestDao().insertAdapter.insert(connection, listOf(ana, bob))
                connection.prepare("INSERT INTO price_list (id, account_id, name, is_default) VALUES (?, ?, 'Scrap list', 0)").use {
                    it.bindText(1, scrapList.toString()); it.bindText(2, user.accountId.uuid.toString()); it.step()
                }
                // The stored ticket #4711 gets Ana as vendor, Bob as driver and the Scrap list,
                // which the screen then shows as its price list.
                connection.prepare("UPDATE ticket SET vendor_id = ?, driver_id = ?, price_list_id = ? WHERE serial_number = 4711").use {
                    it.bindText(1, ana.id.uuid.toString()); it.bindText(2, bob.id.uuid.toString()); it.bindText(3, scrapList.toString()); it.step()
                }
            }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = ComposeScreen(controller)
        screen.waitFor("#4711")
        screen.click("#4711")
        screen.waitFor("Price list: Scrap list")
        screen.click("Change price list")
        screen.waitFor("Save list to customer label")
        screen.click("Save list to customer label")
        // Returns only the next queued change for the user, or null when none is queued; after the
        // first save this is Ana's update.
        fun queued() = runBlocking { graph.persistent.secondDao.observeNextChange(user.supabaseUserId.uuid, "-", "-").first()?.change }
        screen.waitUntil { queued() != null }
        // Waiting on the queued change is enough here, because the customer row is written before
        // its change is queued.
        assertEquals(scrapList.toString(), customerList())
        assertEquals(Change.UpdateCustomerPriceList(ana.id, com.sydelio.core.model.price.PriceListId(scrapList)), queued())
        // The driver's button saves it as the driver's own.
        screen.click("Save list to driver label")
        // The row is written before its change is queued: wait for both.
        screen.waitUntil { customerList(bob) != null && runBlocking { graph.persistent.secondDao.getAllChanges() }.size >= 2 }
        assertEquals(scrapList.toString(), customerList(bob))
        // Compared as sets: exactly Ana's and Bob's UpdateCustomerPriceList with the Scrap list
        // id, in either order.
        assertEquals(setOf(ana.id, bob.id).map { Change.UpdateCustomerPriceList(it, com.sydelio.core.model.price.PriceListId(scrapList)) }.toSet(),
            runBlocking { graph.persistent.secondDao.getAllChanges() }.map { it.change }.toSet())
        controller.pause().stop().destroy()
    }
}
