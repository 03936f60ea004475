package unnamed

import android.content.Intent
import android.net.Uri
import androidx.room3.util.performSuspending
import com.sydelio.core.model.Address
import com.sydelio.core.model.BuyerId
import kotlin.uuid.Uuid
import com.sydelio.core.model.Change
import com.sydelio.core.preference.DeviceMode
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * From the counterparties screen's Buyers (Carriers) tab, the create button opens
 * the buyer (carrier) form; saved, the cache holds the row, its save change is queued under the
 * user's session, and the tab lists it. A listed buyer (the carrier just made) opens its view with
 * its shipments, whose Edit saves the changed buyer (carrier).
 */
@RunWith(RobolectricTestRunner::class)
class ContactEditScreenTest {
    @Before
    fun runComposeDispatcherTurns() = StartState.runComposeDispatcherTurns()

    @Test
    fun aBuyerCreatedFromTheBuyersTabIsStoredAndQueued() {
        // start returns the app graph, the signed-in user's id that the queue lookups are keyed
        // by, and a screen already showing the empty form.
        val (graph, user, screen) = start("Buyer search title", "Buyer label")
        screen.type("Name", "Metro Metals")
        screen.type("Account number", "B-7")
        screen.type("Town", "Dayton")
        screen.click("Save")
        // The form has closed and the tab is back once the new name is listed and no Save button
        // is shown.
        val listed = screen.waitUntil { "Metro Metals" in it && "Save" !in it }
        assertTrue(listed.toString(), "B-7" in listed)
        // This reads the first change queued for the user; the cast fails the test if that change
        // is not a buyer save.
        val change = runBlocking { graph.persistent.secondDao.observeNextChange(user, "-", "-").first()?.change } as Change.SaveBuyer
        // The cache row is looked up by the queued change's buyer id, so the row and the change
        // must describe the same buyer.
        val stored = runBlocking { graph.cache.buyer(change.buyer.id) }!!
        assertEquals(listOf("Metro Metals", "B-7", "Dayton"), listOf(change.buyer.name, change.buyer.accountNumber, change.buyer.town))
        // Only Town was typed, so of the six address fields only the one filled from Town is set
        // and the rest stay null.
        assertEquals(Address(null, null, "Dayton", null, null, null), stored.address)
        assertEquals(change.buyer.accountId to "Metro Metals", stored.accountId to stored.name)
    }

    @Test
    fun aCarrierCreatedFromTheCarriersTabIsStoredAndQueued() {
        val (graph, user, screen) = start("Carrier search title", "Carrier label")
        screen.type("Name", "Fast Haul")
        screen.click("Save")
        screen.waitUntil { "Fast Haul" in it && "Save" !in it }
        val change = runBlocking { graph.persistent.secondDao.observeNextChange(user, "-", "-").first()?.change } as Change.SaveCarrier
        val stored = runBlocking { graph.cache.carrier(change.carrier.id) }!!
        // The account number was never typed, so the queued carrier carries null for it.
        assertEquals("Fast Haul" to null, change.carrier.name to change.carrier.accountNumber)
        assertEquals(change.carrier.accountId to "Fast Haul", stored.accountId to stored.name)
        // Opened from the tab, the carrier shows the shipments they haul; Edit saves the changed carrier.
        runBlocking {
            // The shipment is written straight into the cache with SQL, so it queues no change of
            // its own.
            performSuspending(graph.cache, false, true) { connection ->
                connection.prepare("INSERT INTO shipment (id, account_id, created_at, carrier_id, status, seal_number) VALUES (?, ?, ?, ?, ?, ?)").use {
                    // The values are bound as text in column order. The shipment points at the
                    // stored carrier's id and account, so the carrier's view lists it.
                    listOf(Uuid.random().toString(), stored.accountId.uuid.toString(), "2026-03-05T10:00:00Z", stored.id.uuid.toString(), "IN_TRANSIT", "S-42")
                        .forEachIndexed { i, v -> it.bindText(i + 1, v) }
                    it.step()
                }
            }
        }
        screen.click("Fast Haul")
        // The row shows the date part of created_at, then a middle dot, then the seal:
        // 2026-03-05T10:00:00Z with S-42 gives "2026-03-05 · S-42".
        val view = screen.waitFor("2026-03-05 · S-42")
        assertTrue(view.toString(), "Fast Haul" in view && "IN_TRANSIT" in view)
        screen.click("Edit")
        screen.waitFor("Account number")
        screen.type("Account number", "C-9")
        screen.click("Save")
        screen.waitUntil { "C-9" in it && "Save" !in it }
        // Both the creation and the edit queued a SaveCarrier; the last one in the queue is the
        // edit's.
        val edited = runBlocking { graph.persistent.secondDao.getAllChanges() }.map { it.change }.filterIsInstance<Change.SaveCarrier>().last().carrier
        // The same id with the name kept and only the account number changed shows that the edit
        // updated the carrier rather than making a new one.
        assertEquals(Triple(stored.id, "Fast Haul", "C-9"), Triple(edited.id, edited.name, edited.accountNumber))
        assertEquals("C-9", runBlocking { graph.cache.carrier(stored.id) }!!.accountNumber)
    }

    @Test
    fun aBuyerOpenedFromTheListShowsItsShipmentsAndIsEdited() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val user = StartState.store(graph, DeviceMode.MULTI_USER)
        // The buyer is built with the device's account and an empty Address, so it belongs to the
        // account the screen lists.
        val buyer = BuyerRow(BuyerId(Uuid.random()), user.accountId, "Metro Metals", "B-7", null, Address(), null, null)
        runBlocking {
            // The buyer row and its shipment are written before the activity is built, so both are
            // already in the cache when the list first loads.
            performSuspending(graph.cache, false, true) { connection ->
                TableInsertAdapter(graph.cache, 1).insert(connection, listOf(buyer))
                connection.prepare("INSERT INTO shipment (id, account_id, created_at, buyer_id, status, seal_number) VALUES (?, ?, ?, ?, ?, ?)").use {
                    listOf(Uuid.random().toString(), user.accountId.uuid.toString(), "2026-03-04T10:00:00Z", buyer.id.uuid.toString(), "SHIPPED", "S-99")
                        .forEachIndexed { i, v -> it.bindText(i + 1, v) }
                    it.step()
                }
            }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sydelio://customers"))).setup()
        val screen = ComposeScreen(controller)
        screen.waitFor("Buyer search title")
        screen.click("Buyer search title")
        screen.waitFor("Metro Metals")
        screen.click("Metro Metals")
        // The shipment's created_at, 2026-03-04T10:00:00Z, shows as its date followed by the seal
        // S-99.
        val view = screen.waitFor("2026-03-04 · S-99")
        assertTrue(view.toString(), "B-7" in view && "SHIPPED" in view)
        screen.click("Edit")
        screen.waitFor("Account number")
        screen.type("Name", "Metro Metals Inc")
        screen.click("Save")
        screen.waitUntil { "Metro Metals Inc" in it && "Save" !in it }
        // The buyer was inserted directly, so the first queued change is the edit's. Its account
        // number B-7 is carried over unchanged.
        val change = runBlocking { graph.persistent.secondDao.observeNextChange(user.supabaseUserId.uuid, "-", "-").first()?.change } as Change.SaveBuyer
        assertEquals(Triple(buyer.id, "Metro Metals Inc", "B-7"), Triple(change.buyer.id, change.buyer.name, change.buyer.accountNumber))
        controller.pause().stop().destroy()
    }

    /** The program started on the customers link, [tab] chosen and its create button ([create]) pressed: the form shows. */
    private fun start(tab: String, create: String): Triple<EnrollmentHost, Uuid, ComposeScreen> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        // Only the user's id is kept: it keys every queue lookup in the tests.
        val user = StartState.store(graph, DeviceMode.MULTI_USER).supabaseUserId.uuid
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sydelio://customers"))).setup()
        val screen = ComposeScreen(controller)
        // Each label is waited for before it is clicked, because the screen composes after the
        // looper turns. "Account number" appearing marks the open form.
        screen.waitFor(tab)
        screen.click(tab)
        screen.waitFor(create)
        screen.click(create)
        screen.waitFor("Account number")
        return Triple(graph, user, screen)
    }
}
