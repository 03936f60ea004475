package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.Address
import com.sydelio.core.model.CustomerId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.receipts.BackEndTestApplication
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the ticket screen (the ticket list's row opens it; the ticket's authority
 * is had at the back-end stand-in): the seller picked in the customer picker is set on the ticket, and so is the driver, then one created there
 * (SetTicketVendor queued, then at the back end), their expired licence flagged and their listing on LeadsOnline's
 * do-not-buy list (check-dnb) shown; of two vehicles created from the vehicle picker (New vehicle, its
 * form), the one picked is set on the ticket. The first commit's pick rules (ItemCreationHandler's): the seller's
 * price list becomes the ticket's, and a vehicle that neither party owns leaves the ticket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackEndTestApplication::class)
class TicketPickersTest {
    @Test
    fun theSellerAndAVehicleArePickedFromTheTicketScreen() {
        StartState.runComposeDispatcherTurns()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val backEnd = BackEndTestApplication.backEnd
        val user = StartState.store(graph, DeviceMode.MULTI_USER)
        val account = user.accountId.uuid
        backEnd.signIn.addUser(user.email, "secret", "ana", account.toJavaUuid(), user.supabaseUserId.uuid.toJavaUuid())
        backEnd.signIn.setSubscriptionStatus(account.toJavaUuid(), "active")
        val session = backEnd.signIn.signIn(user.email, "secret")!!
        graph.enrolledUsers.saveUser(user.copy(accessToken = session["access_token"]!!.jsonPrimitive.content,
            refreshToken = session["refresh_token"]!!.jsonPrimitive.content, accessTokenExpiresAt = session["expires_at"]!!.jsonPrimitive.long * 1000))
        val created = Instant.parse("2026-03-02T09:00:00Z")
        val scrapList = com.sydelio.core.model.price.PriceListId(Uuid.random())
        val ana = Customer(CustomerId(Uuid.random()), user.accountId, "Smith", "Ana", "D-100", Address(), null, null, false, scrapList, created,
            LocalDate(1990, 7, 4), LocalDate(2020, 1, 31), null, null, null)
        val bo = Customer(CustomerId(Uuid.random()), user.accountId, "Jones", "Bo", "D-200", Address(), null, null, false, null, created,
            LocalDate(1985, 1, 2), LocalDate(2040, 1, 31), null, null, null)
        val ticket = runBlocking {
            graph.settings.setDeviceId(Uuid.random().toString())
            performSuspending(graph.cache, false, true) { connection ->
                connection.prepare("INSERT INTO price_list (id, account_id, name, is_default) VALUES (?, ?, 'Scrap list', 0)").use {
                    it.bindText(1, scrapList.uuid.toString()); it.bindText(2, account.toString()); it.step()
                }
                graph.cache.configRequestDao().insertAdapter.insert(connection, listOf(ana, bo))
                // The account, with its LeadsOnline credentials: the do-not-buy check runs.
                connection.prepare("INSERT INTO account (id, owner_id, created_at, name, unit, currency, leads_username, leads_password, leads_store_id, leads_auto_submit) " +
                    "VALUES (?, ?, '2026-01-01T00:00:00Z', 'Acme Metals', 'POUND', 'USD', 'acme', 'pw', 7, 0)").use {
                    it.bindText(1, account.toString()); it.bindText(2, user.supabaseUserId.uuid.toString()); it.step()
                }
                connection.prepare("SELECT id FROM ticket WHERE serial_number = 4711").use { it.step(); Uuid.parse(it.getText(0)) }
            }
        }
        val yard = runBlocking { (graph.cache.swappableStoreDao() as EntityRelationLoader).getTicket(ticket)!!.locationId.uuid }
        backEnd.upsert("ticket", buildJsonObject {
            put("id", ticket.toString()); put("account_id", account.toString()); put("location_id", yard.toString())
            put("serial_number", 4711); put("tentative_serial_number", null as String?); put("currency", "USD"); put("status", "open"); put("description", "copper")
            put("customer_id", null as String?); put("vehicle_id", null as String?); put("vendor_id", null as String?); put("price_list_id", null as String?)
            put("created_at", "2026-03-02T09:00:00Z"); put("modified_by_user_id", user.supabaseUserId.uuid.toString()); put("active_device_id", null as String?)
        })
        backEnd.leadsOnline.doNotBuy += buildJsonObject {
            put("agency", "County Sheriff"); put("contactName", null as String?); put("contactNumber", null as String?); put("reportedId", "D-100")
            put("reportedName", "Ana Smith"); put("reportedDateOfBirth", null as String?); put("reportedState", "CA")
        }
        // A pick first acquires the ticket's authority: a request to the back-end stand-in, answered in real time, against a
        // 15 s timeout on the main looper's clock. Robolectric moves that clock a vsync on for each frame that the acquiring
        // progress bar asks for, so on a loaded machine one turn of the looper ran through the 15 s before the answer came
        // (the pick was then lost behind the authority dialog). So frames come a vsync apart on the looper's clock, and after
        // each pick the test turns the looper no faster than real time until the app has written the pick to the cache.
        framesAVsyncApart()
        // The ticket's seller, driver and vehicle in the cache.
        fun parties() = runBlocking {
            performSuspending(graph.cache, true, false) { connection ->
                connection.prepare("SELECT vendor_id, driver_id, vehicle_id FROM ticket WHERE id = ?").use {
                    it.bindText(1, ticket.toString()); it.step(); (0..2).map { i -> if (it.isNull(i)) null else it.getText(i) }
                }
            }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val screen = ComposeScreen(controller)
            screen.waitFor("#4711")
            screen.click("#4711")
            screen.waitFor("Seller: none")
            screen.waitUntil { graph.networkMonitor.healthStateFlow.value }
            screen.click("Pick seller")
            screen.waitFor("Select customer")
            screen.waitFor("Ana Smith")
            screen.click("Ana Smith")
            inRealTime { parties()[0] == ana.id.uuid.toString() }
            // The seller's price list became the ticket's: queued, it reaches the back end (a pull of the back end's row may
            // stand in the cache until then).
            fun backEndTicket(column: String) = backEnd.rows("ticket").single()[column]?.jsonPrimitive?.contentOrNull
            inRealTime { backEndTicket("price_list_id") == scrapList.uuid.toString() }
            assertEquals(scrapList.uuid.toString(), backEndTicket("price_list_id"))
            val shown = screen.waitFor("On the do-not-buy list: County Sheriff Ana Smith")
            assertTrue(shown.toString(), "On the do-not-buy list: County Sheriff Ana Smith" in shown && "Seller: Ana Smith" in shown &&
                "Licence expired 2020-01-31" in shown && "Driver: none" in shown)
            // The driver, picked the same way (NavigatorCallback kind 25).
            screen.click("Pick driver")
            screen.waitFor("Select customer")
            screen.click("Bo Jones")
            inRealTime { parties()[1] == bo.id.uuid.toString() }
            screen.waitFor("Driver: Bo Jones")
            // Vehicles for the seller: two created from the picker, the second picked (the ticket takes the pick alone).
            screen.click("Pick vehicle")
            screen.click("New vehicle")
            screen.waitFor("License plate")
            screen.type("License plate", "4XYZ900")
            screen.type("Make", "Isuzu")
            screen.click("Save")
            screen.waitFor("Select vehicle")
            screen.click("New vehicle")
            screen.waitFor("License plate")
            screen.type("License plate", "7ABC123")
            screen.type("Make", "Ford")
            screen.type("Model", "F-150")
            screen.click("Save")
            screen.waitFor("Select vehicle")
            screen.click("7ABC123")
            inRealTime { parties()[2] != null }
            screen.waitFor("Vehicle: 7ABC123 Ford F-150")
            // The ticket's row in the cache, and the vehicle's, with the seller's id (a pull of the back end's row may
            // stand in the cache until the queued change reaches it).
            fun row() = runBlocking {
                performSuspending(graph.cache, true, false) { connection ->
                    connection.prepare("SELECT t.vendor_id, v.customer_id, v.make, t.driver_id FROM ticket t JOIN vehicle v ON v.id = t.vehicle_id WHERE t.id = ?").use {
                        it.bindText(1, ticket.toString()); if (it.step()) (0..3).map { i -> it.getText(i) } else null
                    }
                }
            }
            screen.waitUntil { row() != null && backEnd.rows("ticket").single()["vehicle_id"]?.jsonPrimitive?.content != null }
            assertEquals(listOf(ana.id.uuid.toString(), ana.id.uuid.toString(), "Ford", bo.id.uuid.toString()), row())
            // Queued, the changes reached the back end.
            assertEquals(ana.id.uuid.toString(), backEnd.rows("ticket").single()["vendor_id"]!!.jsonPrimitive.content)
            // Bo, the driver, picked as the seller too: Ana's vehicle is neither party's, so it leaves the ticket.
            screen.click("Pick seller")
            screen.waitFor("Select customer")
            screen.click("Bo Jones")
            inRealTime { backEndTicket("vendor_id") == bo.id.uuid.toString() && backEndTicket("vehicle_id") == null }
            assertEquals(listOf(bo.id.uuid.toString(), null), listOf(backEndTicket("vendor_id"), backEndTicket("vehicle_id")))
            // A new driver, created from the picker (New customer, the licence form): saved under the account, set on the ticket and shown.
            screen.click("Pick driver")
            screen.waitFor("New customer")
            screen.click("New customer")
            screen.waitFor("License number")
            screen.type("Given names", "Cy")
            screen.type("Family name", "Brown")
            // With the account's LeadsOnline credentials the driver's do-not-buy check runs, and it throws for a customer with no ID number.
            screen.type("License number", "B7654321")
            screen.click("Save")
            val driverShown = screen.waitFor("Driver: Cy Brown")
            assertTrue(driverShown.toString(), "Driver: Cy Brown" in driverShown)
            val cy = runBlocking {
                performSuspending(graph.cache, true, false) { connection ->
                    connection.prepare("SELECT id, account_id FROM customer WHERE given_names = 'Cy' AND family_name = 'Brown'").use { it.step(); listOf(it.getText(0), it.getText(1)) }
                }
            }
            assertEquals(account.toString(), cy[1])
            inRealTime { parties()[1] == cy[0] }
            assertEquals(cy[0], parties()[1])
            // Cy's do-not-buy check (a call to the stand-in) settles before the screen is destroyed.
            repeat(60) { inRealTime() }
        } finally {
            controller.pause().stop().destroy()
            backEnd.stop()
        }
    }
}
