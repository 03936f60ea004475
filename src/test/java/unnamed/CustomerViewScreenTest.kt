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
 * A customer opened from the counterparties list shows their licence and the tickets where
 * they are the seller; their licence picture opens full screen and is shared; their statement for a month prints on the document printer (dates that are no
 * range refused), by ticket and then by commodity (a line each of the ticket's two commodities: a longer page); Edit opens their form, filled, and the edited customer is saved;
 * a ticket stored while their view is open shows first.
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
        // The customer's details and their tickets come from two flows: both shown, another's ticket not.
        val shown = screen.waitUntil { "#4720" in it && "License D-100" in it && "Expires 2027-05-31" in it }
        assertTrue(shown.toString(), "#4711" !in shown)
        // The licence picture opens full screen; Share hands it to another app as a JPEG.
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
            val byTicket = printed(printer, 1, screen)
            // By commodity, the ticket's two commodities are a line each: the page is longer than by ticket (one line).
            screen.click("By commodity")
            screen.click("Print statement")
            val byCommodity = printed(printer, 2, screen) - byTicket
            assertTrue("$byTicket and $byCommodity raster rows", byCommodity > byTicket)
        }
        screen.click("Edit")
        val form = screen.waitFor("D-100")
        assertTrue(form.toString(), "Ana" in form && "Smith" in form && "2027-05-31" in form)
        // The edited customer, saved, is back in their view, the cache's row changed and its SaveCustomer change queued.
        screen.type("Phone", "555-0100")
        screen.click("Save")
        screen.waitUntil { "555-0100" in it && "Save" !in it }
        val change = runBlocking { graph.persistent.secondDao.observeNextChange(user.supabaseUserId.uuid, "-", "-").first()?.change } as Change.SaveCustomer
        assertEquals(listOf(ana, "Ana", "D-100", "555-0100"), listOf(change.customer.id, change.customer.givenNames, change.customer.licenseNumber, change.customer.phoneNumber))
        assertEquals("555-0100", runBlocking { graph.cache.observeCustomer(ana).first() }!!.phoneNumber)
        // A ticket stored while the view is open shows at the top (the pager's source is made again when the ticket table changes).
        val created = Instant.parse("2026-03-05T09:00:00Z")
        runBlocking {
            (graph.cache.swappableStoreDao() as EntityRelationLoader).insertTickets(listOf(TicketRow(TicketId(Uuid.random()), user.accountId,
                LocationId(Uuid.random()), 4721, null, Currency.forCode("USD"), TicketStatus.OPEN, null, ana, null, null, null, created, created, null)))
        }
        val refreshed = screen.waitFor("#4721")
        assertTrue(refreshed.toString(), "#4721" in refreshed && refreshed.indexOf("#4721") < refreshed.indexOf("#4720"))
        controller.pause().stop().destroy()
    }

    /**
     * The raster rows (576 dots wide: ESC GS S 1, 72 bytes, its rows) the printer received, once it has [jobs] jobs
     * (each ends with a partial cut).
     */
    private fun printed(printer: StarPrinterStandIn, jobs: Int, screen: ComposeScreen): Int {
        val cut = byteArrayOf(0x1B, 0x64, 0x03)
        fun ByteArray.at(i: Int, part: ByteArray) = i + part.size <= size && part.indices.all { this[i + it] == part[it] }
        val deadline = System.currentTimeMillis() + 30_000
        while (printer.received().let { r -> r.indices.count { r.at(it, cut) } } < jobs && System.currentTimeMillis() < deadline) screen.waitUntil { true }
        val received = printer.received()
        assertEquals(jobs, received.indices.count { received.at(it, cut) })
        var rows = 0
        var i = 0
        while (i < received.size) {
            if (received.at(i, byteArrayOf(0x1B, 0x1D, 0x53, 0x01, 72, 0))) {
                val block = (received[i + 6].toInt() and 0xFF) + (received[i + 7].toInt() and 0xFF) * 256
                rows += block
                i += 9 + block * 72
            } else i++
        }
        return rows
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
        val ticket = TicketId(Uuid.random())
        (graph.cache.swappableStoreDao() as EntityRelationLoader).insertTickets(listOf(TicketRow(ticket, account,
            LocationId(Uuid.random()), 4720, null, Currency.forCode("USD"), TicketStatus.PAID, "brass", ana.id, null, null, null, created, created, null)))
        // Its lines: brass and copper.
        for ((name, amount) in listOf("Brass" to 125000, "Copper #1" to 250000)) performSuspending(graph.cache, false, true) { connection ->
            val commodity = Uuid.random().toString()
            connection.prepare("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, ?, ?, 'POUND', 0, 1, 0, 0)").use {
                listOf(commodity, account.uuid.toString(), name, Uuid.random().toString()).forEachIndexed { i, v -> it.bindText(i + 1, v) }
                it.step()
            }
            connection.prepare("INSERT INTO item (id, account_id, ticket_id, commodity_id, gross, tare, price, amount, created_at, created_by, is_manual_price, item_type) VALUES (?, ?, ?, ?, 3000000, 500000, 500, ?, '2026-03-02T09:05:00Z', ?, 0, 'COMMODITY')").use {
                listOf(Uuid.random().toString(), account.uuid.toString(), ticket.uuid.toString(), commodity).forEachIndexed { i, v -> it.bindText(i + 1, v) }
                it.bindLong(5, amount.toLong())
                it.bindText(6, Uuid.random().toString())
                it.step()
            }
        }
        ana.id
    }
}
