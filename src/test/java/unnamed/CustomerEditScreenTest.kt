/*
 * Drives the create-customer form from the counterparties screen and checks what saving leaves in
 * the cache and the change queue. A price list is inserted by raw SQL before the activity starts,
 * so the form can offer it. The test fills the licence fields, first with an expiry that is not a
 * date to see the save refused, then with a real date and the price list. It waits for the list to
 * show the seller with the form closed, then reads the next queued change and the cached customer
 * it names.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.sydelio.core.model.Change
import com.sydelio.core.preference.DeviceMode
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Customers tab's create button opens the licence form; a licence expiry that is no
 * date is refused, and the saved seller, given one of the account's price lists, is in the cache,
 * its SaveCustomer change queued under the user's session, and listed on the tab.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerEditScreenTest {
    @Before
    fun runComposeDispatcherTurns() = StartState.runComposeDispatcherTurns()

    @Test
    fun aSellerCreatedWithTheirLicenceIsStoredAndQueued() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val user = StartState.store(graph, DeviceMode.MULTI_USER)
        val scrapList = kotlin.uuid.Uuid.random()
        runBlocking {
            androidx.room3.util.performSuspending(graph.cache, false, true) { connection ->
                connection.prepare("INSERT INTO price_list (id, account_id, name, is_default) VALUES (?, ?, 'Scrap list', 0)").use {
                    it.bindText(1, scrapList.toString()); it.bindText(2, user.accountId.uuid.toString()); it.step()
                }
            }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sydelio://customers"))).setup()
        val screen = ComposeScreen(controller)
        screen.waitFor("Customer label")
        // The create button is found by the text it shows.
        screen.click("Customer label")
        screen.waitFor("License number")
        screen.type("Given names", "Ana")
        screen.type("Family name", "Smith")
        screen.type("License number", "D-100")
        // "next year" does not parse as YYYY-MM-DD, so this save should be refused.
        screen.type("License expiration", "next year")
        screen.click("Save")
        // The refusal keeps the form open, so its License number label is still on screen with the
        // error.
        assertTrue(screen.waitFor("The licence expiry is not a date (YYYY-MM-DD)").contains("License number"))
        screen.type("License expiration", "2027-05-31")
        screen.click("Scrap list")
        // The price list counts as chosen only once this summary text shows.
        screen.waitFor("Price list: Scrap list")
        screen.click("Save")
        // With Save gone, the form has closed and the list shows the new seller.
        val listed = screen.waitUntil { "Ana Smith" in it && "Save" !in it }
        assertTrue(listed.toString(), "D-100" in listed)
        // The cast fails the test if the next queued change is of another kind.
        val change = runBlocking { graph.persistent.secondDao.observeNextChange(user.supabaseUserId.uuid, "-", "-").first()?.change } as Change.SaveCustomer
        val stored = runBlocking { graph.cache.observeCustomer(change.customer.id).first() }!!
        assertEquals(listOf("Ana", "Smith", "D-100"), listOf(change.customer.givenNames, change.customer.familyName, change.customer.licenseNumber))
        assertEquals(LocalDate(2027, 5, 31), change.customer.licenseExpDate)
        // The chosen list's id must reach both the queued change and the cached row.
        assertEquals(listOf(scrapList, scrapList), listOf(change.customer.priceListId?.uuid, stored.priceListId?.uuid))
        assertEquals(listOf(user.accountId, "D-100", LocalDate(2027, 5, 31)), listOf(stored.accountId, stored.licenseNumber, stored.licenseExpDate))
        controller.pause().stop().destroy()
    }
}
