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
import com.sydelio.hardware.print.StarPrinterStandIn
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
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
 * Job 22: a customer opened from the counterparties list shows their licence and the tickets where
 * they are the seller; their licence picture opens full screen and is shared (job 54); their statement for a month prints on the document printer (dates that are no
 * range refused); Edit opens their form, filled, and the edited customer is saved (job 20).
 */
@RunWith(RobolectricTestRunner::class)
class CustomerViewScreenTest {
    @Before
    fun runComposeDispatcherTurns() = StartState.runComposeDispatcherTurns()

    @Test
    fun aCustomerOpenedFromTheListShowsTheirLicenceAndTickets() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val user = StartState.store(graph, DeviceMode.MULTI_USER)
        val ana = storeCustomerWithTicket(graph, user.accountId)
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sydelio://customers"))).setup()
        val screen = ComposeScreen(controller)
        screen.waitFor("Ana Smith")
        screen.click("Ana Smith")
        val shown = screen.waitFor("#4720")
        assertTrue(shown.toString(), "License D-100" in shown && "Expires 2027-05-31" in shown && "#4711" !in shown)
        // The licence picture opens full screen (job 54); Share hands it to another app as a JPEG.
        screen.waitFor("license_front")
        screen.click("license_front")
        screen.waitFor("License_front")
        screen.click("Share")
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "image/jpeg", sent.action to sent.type)
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().endsWith("/license_front.jpg"))
        screen.click("Back")
        screen.waitFor("#4720")
        // The statement for March, by ticket, to the document printer (the Star printer stand-in).
        StarPrinterStandIn(9100, 9101, 22222).use { printer ->
            runBlocking { graph.settings.saveString("bol_printer", "star:TCP:127.0.0.1") }
            screen.type("From", "2026-03-31")
            screen.type("To", "2026-03-01")
            screen.click("Print statement")
            screen.waitFor("The statement's dates are not a range (YYYY-MM-DD)")
            screen.type("From", "2026-03-01")
            screen.type("To", "2026-03-31")
            screen.click("Print statement")
            screen.waitFor("Statement sent to the printer")
            val cut = byteArrayOf(0x1B, 0x64, 0x03)
            val deadline = System.currentTimeMillis() + 30_000
            while (printer.received().let { r -> (0..r.size - 3).none { i -> (0..2).all { r[i + it] == cut[it] } } } && System.currentTimeMillis() < deadline) screen.waitUntil { true }
            val received = printer.received()
            assertTrue((0..received.size - 3).any { i -> (0..2).all { received[i + it] == cut[it] } })
        }
        screen.click("Edit")
        val form = screen.waitFor("D-100")
        assertTrue(form.toString(), "Ana" in form && "Smith" in form && "2027-05-31" in form)
        // Job 20: the edited customer, saved, is back in their view, the cache's row changed and its SaveCustomer change queued.
        screen.type("Phone", "555-0100")
        screen.click("Save")
        screen.waitUntil { "555-0100" in it && "Save" !in it }
        val change = runBlocking { graph.persistent.secondDao.observeNextChange(user.supabaseUserId.uuid, "-", "-").first()?.change } as Change.SaveCustomer
        assertEquals(listOf(ana, "Ana", "D-100", "555-0100"), listOf(change.customer.id, change.customer.givenNames, change.customer.licenseNumber, change.customer.phoneNumber))
        assertEquals("555-0100", runBlocking { graph.cache.observeCustomer(ana).first() }!!.phoneNumber)
        controller.pause().stop().destroy()
    }

    private fun storeCustomerWithTicket(graph: EnrollmentHost, account: AccountId) = runBlocking {
        val created = Instant.parse("2026-03-02T09:00:00Z")
        val ana = Customer(CustomerId(Uuid.random()), account, "Smith", "Ana", "D-100", Address(), null, null, false, null, created, null,
            LocalDate(2027, 5, 31), null, null, null)
        performSuspending(graph.cache, false, true) { graph.cache.configRequestDao().insertAdapter.insert(it, listOf(ana)) }
        // The licence's front, kept as the customer's picture (its JPEG on the device).
        val jpeg = java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(8, 6, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "license_front.jpg").apply { writeBytes(jpeg.toByteArray()) }
        performSuspending(graph.cache, false, true) { connection ->
            connection.prepare("INSERT INTO picture (account_id, entity_id, label, entity_path, modified_at, local_path) VALUES (?, ?, 'license_front', 'customers', '2026-03-02T09:00:00Z', ?)").use {
                it.bindText(1, account.uuid.toString()); it.bindText(2, ana.id.uuid.toString()); it.bindText(3, file.path); it.step()
            }
        }
        (graph.cache.swappableStoreDao() as EntityRelationLoader).insertTickets(listOf(TicketRow(TicketId(Uuid.random()), account,
            LocationId(Uuid.random()), 4720, null, Currency.forCode("USD"), TicketStatus.PAID, "brass", ana.id, null, null, null, created, created, null)))
        ana.id
    }
}
