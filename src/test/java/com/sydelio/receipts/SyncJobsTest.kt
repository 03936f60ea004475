/*
 * Runs MainActivity under Robolectric against the back end that BackEndTestApplication serves, and
 * checks that tickets, customer pictures and the account's other tables travel between that back
 * end and the device's cache. signedInStart stores the device state through StartState, registers
 * and signs in the same user at the back end, seeds the local account row, lets each test seed the
 * back end through its callback, and only then launches the activity and waits for the stored
 * ticket #4711. Each test then polls the screen (screenOnce), the back end's rows or the cache in
 * loops that advance the main looper 100 ms at a time up to a 30 s deadline, and ends by
 * destroying the activity. The back end is stopped after every test.
 */
package com.sydelio.receipts

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.room3.util.performSuspending
import com.sydelio.core.model.Address
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.core.preference.DeviceMode
import io.fluidsonic.currency.Currency
import java.util.concurrent.TimeUnit
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.sydelio.feature.session.EnrolledUser
import org.robolectric.android.controller.ActivityController
import unnamed.AccountRow
import unnamed.AppScreens
import unnamed.CameraSettingsEntity
import unnamed.save
import com.galtarex.onvifcamera.OnvifCameraStandIn
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.IpCameraId
import com.sydelio.ui.navigation.Route
import kotlinx.serialization.json.Json
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** From the program's start against the back-end stand-in, with a signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackEndTestApplication::class)
class SyncJobsTest {
    /**
     * A getter, not a stored field: BackEndTestApplication.backEnd is read again on each use
     * rather than captured once.
     */
    private val backEnd get() = BackEndTestApplication.backEnd

    /**
     * JUnit runs this after a failed test too, so a failure does not leave the back end running
     * into the next test.
     */
    @After
    fun stopBackEnd() = backEnd.stop()

    /**
     * Stores a set-up device (StartState) whose enrolled user is signed in at the back end with
     * its account paid (this test's own call), then starts MainActivity; returns it, the user and
     * the device's location once the ticket list shows.
     */
    private fun signedInStart(atBackEnd: (EnrolledUser, LocationId) -> Unit = { _, _ -> }): Triple<ActivityController<MainActivity>, EnrolledUser, LocationId> {
        // Granted before the activity is built, so MainActivity's start finds both Bluetooth
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        // Runs any Compose dispatcher turn an earlier test left queued; without it nothing in this
        // test's composition would recompose.
        StartState.runComposeDispatcherTurns()
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val yard = LocationId(Uuid.random())
        // Closes activities a failed earlier test left behind, stores the device mode, the active
        // user and ticket #4711 at yard, and selects yard; the returned user still carries
        // StartState's own tokens.
        val stored = StartState.store(graph, DeviceMode.MULTI_USER, yard)
        // The user at the back end, its account paid (this test's own call), signed in with the tokens it gave.
        backEnd.signIn.addUser(stored.email, "secret", "ana", stored.accountId.uuid.toJavaUuid(), stored.supabaseUserId.uuid.toJavaUuid())
        backEnd.signIn.setSubscriptionStatus(stored.accountId.uuid.toJavaUuid(), "active")
        // The `!!` fails the test right here if the back end refuses the email and password added
        // just above.
        val session = backEnd.signIn.signIn(stored.email, "secret")!!
        // Swaps in the back end's tokens; expires_at is multiplied by 1000 to fit
        // accessTokenExpiresAt's milliseconds, so an expires_at of 1700000000 is stored as
        // 1700000000000.
        graph.enrolledUsers.saveUser(stored.copy(accessToken = session["access_token"]!!.jsonPrimitive.content,
            refreshToken = session["refresh_token"]!!.jsonPrimitive.content,
            accessTokenExpiresAt = session["expires_at"]!!.jsonPrimitive.long * 1000))
        // A fixed instant, so the account row is the same on every run.
        val created = Instant.parse("2026-03-02T09:00:00Z")
        runBlocking {
            // The local account row for the user's account; the arguments are positional in
            // AccountRow's constructor order, with the first UnitOfMeasure entry and USD.
            val account = AccountRow(stored.accountId, stored.supabaseUserId, created, null, "Yard", null, UnitOfMeasure.entries.first(),
                Currency.forCode("USD"), Address(), null, null, null, null, null, false, false)
            // Inserts through the account DAO's insert adapter inside the cache's
            // performSuspending block, not through a DAO method.
            performSuspending(graph.cache, false, true) { graph.cache.accountDao().insertAdapter.insert(it, listOf(account)) }
            // A random device id per run.
            graph.settings.setDeviceId(Uuid.random().toString())
        }
        // The test's seeding runs after the device state and sign-in exist but before the activity
        // starts, so whatever it upserts is already at the back end for the app's first pull.
        atBackEnd(stored, yard)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Returns only once #4711 shows, so every caller starts from the ticket list on screen.
        screenOnce(controller) { "#4711" in it }
        return Triple(controller, stored, yard)
    }

    /** The ticket list pulls the back end's tickets, follows a row changed there, and sends a ticket created on it. */
    @Test
    fun theTicketListPullsFollowsAndSendsTickets() {
        // Given its real value inside the callback, which signedInStart runs before returning; the
        // empty object is never sent.
        var brass = JsonObject(emptyMap())
        val (controller, _, yard) = signedInStart { user, yard ->
            brass = ticket(4712, "brass", user.accountId.uuid, yard.uuid)
            backEnd.upsert("ticket", brass)
            backEnd.upsert("location", buildJsonObject {
                put("id", yard.uuid.toString()); put("account_id", user.accountId.uuid.toString()); put("name", "North yard")
                // Each listed column goes out as an explicit JSON null; the `null as String?`
                // picks put's String overload.
                for (column in listOf("address1", "address2", "town", "region", "postcode", "country", "phone_number", "email", "default_price_list_id", "deleted_at")) {
                    put(column, null as String?)
                }
            })
        }
        // The back end's ticket is pulled into the cache and shows beside the device's own; its location is pulled too.
        val pulled = screenOnce(controller) { "#4712" in it && "brass" in it }
        assertTrue(pulled.toString(), "#4711" in pulled && "brass" in pulled)
        val cache = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph.cache
        // Reads the first location row's name straight from the cache on each call, or null while
        // the table is still empty.
        fun location() = runBlocking { performSuspending(cache, true, false) { it.prepare("SELECT name FROM location").use { row -> if (row.step()) row.getText(0) else null } } }
        val deadline = System.currentTimeMillis() + 30_000
        // Advances the main looper 100 ms at a time for up to 30 s of wall time; if the location
        // never arrives, the assertion below fails.
        while (location() == null && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("North yard", location())
        // A row changed at the back end comes through Realtime.
        while (backEnd.realtimeTopics.isEmpty()) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The map's `+` keeps every column of brass and replaces only description, so the same row
        // id is changed rather than a new row added.
        backEnd.upsert("ticket", JsonObject(brass + ("description" to kotlinx.serialization.json.JsonPrimitive("aluminium"))))
        val followed = screenOnce(controller) { "aluminium" in it }
        assertTrue(followed.toString(), "aluminium" in followed)
        // A ticket created on the list reaches the back end, which numbers it.
        val screens = AppScreens(controller)
        // Searches the first root's semantics nodes for a content description containing the
        // create button's text; getOrElseNullable yields null, read as empty, where a node has
        // none.
        val create = screens.nodes(screens.roots.first()).first { "Button create ticket" in it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() }
        // The described node need not be clickable itself, so the chain from it up through its
        // parents is walked to the first node holding an OnClick action, which is invoked
        // directly.
        generateSequence(create) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val sendDeadline = System.currentTimeMillis() + 30_000
        // Waits for brass plus one more ticket; single below then fails if anything other than
        // exactly one other ticket arrived.
        while (backEnd.rows("ticket").size < 2 && System.currentTimeMillis() < sendDeadline) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val sent = backEnd.rows("ticket").single { it["id"] != brass["id"] }
        // Both checked as one pair: the new ticket's location must be the device's yard and its
        // serial 4713, the number following brass's 4712.
        assertEquals(yard.uuid.toString() to "4713", sent["location_id"]!!.jsonPrimitive.content to sent["serial_number"]!!.jsonPrimitive.content)
        controller.pause().stop().destroy()
    }

    /**
     * On a new seller's form the licence camera (an IP camera's snapshot) takes the front,
     * then the back (whose barcode fills the form); the seller saved, both pictures are queued and uploaded, in that order, to
     * `<account>/customers/<customerId>/<label>.jpg`.
     */
    @Test
    fun capturedPicturesAreQueuedAndUploadedInOrder() {
        // use closes the camera when the block ends, also when an assertion inside it fails.
        OnvifCameraStandIn("admin", "secret", "main").use { camera ->
            val (controller, user, _) = signedInStart { _, _ ->
                val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
                val id = IpCameraId()
                runBlocking {
                    // Saves a camera under a new id with this camera's device and main snapshot
                    // URLs and credentials.
                    graph.persistent.firstDao.save(CameraSettingsEntity(id, "Counter", null, null, camera.deviceUrl, camera.getSnapshotUrl("main"), null, "admin", "secret"))
                    // Makes that camera the licence-capture one by saving its id, JSON-encoded,
                    // under the purpose's key.
                    graph.settings.saveString(CameraPurpose.LicenseCapture.key, Json.encodeToString(CameraId.serializer(), id))
                }
            }
            // Set after the start and before any picture, so every snapshot taken returns the
            // licence card PNG.
            camera.scene = licenceCard()
            val screens = AppScreens(controller)
            screens.show(Route.CustomerSearch)
            screens.click("Customer label")
            // Front before back; waiting for the side's label again after each take lets that
            // capture finish before the next click.
            for (side in listOf("front", "back")) {
                screens.click("Photo licence $side")
                screens.click("Take picture")
                screens.waitFor("Photo licence $side")
            }
            // The licence number shows only once the back's barcode has been read into the form.
            screens.waitFor("D1234567")
            screens.click("Save")
            val deadline = System.currentTimeMillis() + 30_000
            // Waits for both pictures to be uploaded.
            while (backEnd.objectKeys.size < 2 && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val customer = backEnd.rows("customer").single()["id"]!!.jsonPrimitive.content
            val folder = "${user.accountId}/customers/$customer"
            // The list is compared in upload order, so the front's key must come before the
            // back's.
            assertEquals(listOf("pictures/$folder/license_front.jpg", "pictures/$folder/license_back.jpg"), backEnd.objectKeys.toList())
            // The back's stored bytes must equal the camera's snapshot byte for byte.
            assertArrayEquals(camera.snapshot, backEnd.storedObject("pictures", "$folder/license_back.jpg"))
            // The family name reached the back end from the barcode, through the saved customer.
            assertEquals("SMITH", backEnd.rows("customer").single()["family_name"]!!.jsonPrimitive.content)
            controller.pause().stop().destroy()
        }
    }

    /** The account's other tables (customers, commodities, price lists with their tiers, users with their roles, till stations, quick words, pictures) are pulled into the cache. */
    @Test
    fun theAccountsOtherTablesArePulledIntoTheCache() {
        // Every table's row is upserted in the callback, before the activity starts and pulls.
        val (controller, _, _) = signedInStart { user, yard ->
            val account = user.accountId.uuid.toString()
            // Adds account_id to each row and puts each value by its type: Booleans and Numbers as
            // JSON booleans and numbers, anything else, null included, as a string or JSON null;
            // any other type would fail the cast.
            fun row(table: String, vararg columns: Pair<String, Any?>) = backEnd.upsert(table, buildJsonObject {
                put("account_id", account)
                for ((column, value) in columns) when (value) {
                    is Boolean -> put(column, value)
                    is Number -> put(column, value)
                    else -> put(column, value as String?)
                }
            })
            // These ids are shared between rows so the references line up: commodity and list in
            // the price_list_item, item in the price tier, clerk in user_role and till_session.
            val category = Uuid.random().toString()
            val commodity = Uuid.random().toString()
            val list = Uuid.random().toString()
            val item = Uuid.random().toString()
            val clerk = Uuid.random().toString()
            row("customer", "id" to Uuid.random().toString(), "family_name" to "Rivera", "given_names" to "Luz", "license_number" to "D123",
                "license_exp_date" to null, "date_of_birth" to null, "address1" to null, "address2" to null, "town" to null, "region" to null,
                "postcode" to null, "country" to null, "phone_number" to null, "email" to null, "banned" to false, "price_list_id" to null,
                "company_name" to null, "account_number" to null, "tax_id" to null, "created_at" to "2026-03-02T09:00:00Z", "deleted_at" to null)
            row("commodity", "id" to commodity, "button_name" to null, "category_id" to category, "name" to "Copper #1", "unit_of_measure" to "POUND",
                "is_vehicle" to false, "text_color" to null, "background_color" to null, "purchasable" to true, "sellable" to true,
                "public_price" to false, "deleted_at" to null)
            row("price_list", "id" to list, "name" to "Walk-in", "is_default" to true, "deleted_at" to null)
            row("price_list_item", "id" to item, "commodity_id" to commodity, "price_list_id" to list,
                "effective_date" to "2026-03-01T00:00:00Z", "pricing_unit" to "lb")
            backEnd.upsert("price_tier", buildJsonObject {
                put("price_list_item_id", item); put("account_id", account); put("min_weight", null as String?); put("max_weight", null as String?); put("formula", "3.15")
            })
            row("user", "id" to clerk, "email" to "bo@example.com", "name" to "Bo", "weighmaster_license" to null)
            row("user_role", "user_id" to clerk, "role_id" to "Cashier", "deleted_at" to null)
            val station = Uuid.random().toString()
            row("till_station", "id" to station, "location_id" to yard.uuid.toString(), "name" to "Front till",
                "ownership_mode" to "SHARED", "opens_drawer" to true, "low_balance_threshold" to 0, "is_active" to true,
                "created_at" to "2026-03-02T09:00:00Z", "deleted_at" to null)
            // Pulled through the first commit's TillListLoader (the till tables' page read).
            row("till_session", "id" to Uuid.random().toString(), "station_id" to station, "user_id" to null, "opened_by" to clerk,
                "closed_by" to null, "opening_float" to 0, "closing_actual" to null, "closing_expected" to null, "variance" to null,
                "opened_at" to "2026-03-02T09:00:00Z", "closed_at" to null, "note" to "Morning float")
            row("quick_word", "id" to Uuid.random().toString(), "location_id" to yard.uuid.toString(), "rank" to "a", "value" to "wet",
                "text_color" to null, "background_color" to null)
            val customer = Uuid.random().toString()
            row("picture", "key" to "$account/customers/$customer/license_front.jpg", "entity_id" to customer, "entity_path" to "customers",
                "filename" to "license_front.jpg")
        }
        val cache = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph.cache
        // One row of nine scalar subqueries, each null while its table or join is empty; the joins
        // also check that the tier is linked to its item and the role to user Bo.
        val query = "SELECT (SELECT family_name FROM customer), (SELECT name FROM commodity), (SELECT name FROM price_list), " +
            "(SELECT formula FROM price_tier JOIN price_list_item ON price_list_item.id = price_list_item_id), " +
            "(SELECT role_id FROM user_role JOIN user ON user.id = user_id WHERE name = 'Bo'), (SELECT name FROM till_station), (SELECT value FROM quick_word), " +
            "(SELECT entity_path || ' ' || label FROM picture), (SELECT note FROM till_session)"
        fun pulled() = runBlocking {
            // Reads all nine columns as text, keeping SQL NULL as null.
            performSuspending(cache, true, false) { it.prepare(query).use { row -> row.step(); (0 until 9).map { i -> if (row.isNull(i)) null else row.getText(i) } } }
        }
        val deadline = System.currentTimeMillis() + 30_000
        // Polls until not one of the nine values is null, or 30 s pass.
        while (null in pulled() && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The expected values include the cache's conversions: role Cashier reads as CASHIER, and
        // the picture's label is the filename without its .jpg.
        assertEquals(listOf("Rivera", "Copper #1", "Walk-in", "3.15", "CASHIER", "Front till", "wet", "customers license_front", "Morning float"), pulled())
        controller.pause().stop().destroy()
    }

    /** A licence card (light grey on white) whose back's PDF417 holds an AAMVA licence, D1234567 of ANA MARIE SMITH, as a PNG. */
    private fun licenceCard(): ByteArray {
        val licence = "@\n\u001e\rANSI 636014090102DL00410288ZC03290024DLDAQD1234567\nDCSSMITH\nDACANA\nDADMARIE\nDBD01152020\nDBB07041990\n" +
            "DBA07042028\nDBC2\nDAG123 MAIN ST\nDAISACRAMENTO\nDAJCA\nDAK95814\nDCGUSA\n"
        // Width and height of 0 let the writer pick the barcode's size, and margin 0 gives it no
        // quiet zone; the white patch drawn below supplies one.
        val matrix = MultiFormatWriter().encode(licence, BarcodeFormat.PDF_417, 0, 0, mapOf(EncodeHintType.MARGIN to 0))
        val image = BufferedImage(1400, 900, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 900) for (x in 0 until 1400) {
            // Each barcode module is drawn as a 3×3 pixel block from (140, 300): pixel (146, 303)
            // maps to module (2, 1); the x >= 140 check is needed because (139 - 140) / 3 also
            // gives 0.
            val mx = (x - 140) / 3
            val my = (y - 300) / 3
            val module = x >= 140 && y >= 300 && mx < matrix.width && my < matrix.height && matrix.get(mx, my)
            // A white border 20 px wide around the barcode, drawn over the grey card that spans
            // 100..1299 by 100..799.
            val patch = x in 120..(160 + matrix.width * 3) && y in 280..(320 + matrix.height * 3)
            image.setRGB(x, y, when { module -> 0; patch -> 0xFFFFFF; x in 100..1299 && y in 100..799 -> 0xC8C8C8; else -> 0xFFFFFF })
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /**
     * A ticket row in the back end's column names, with a new random id and modifying user on each
     * call.
     */
    private fun ticket(serial: Int, description: String, account: Uuid, yard: Uuid) = buildJsonObject {
        put("id", Uuid.random().toString()); put("account_id", account.toString()); put("location_id", yard.toString())
        put("serial_number", serial); put("tentative_serial_number", null as String?); put("currency", "USD"); put("status", "open")
        put("description", description); put("customer_id", null as String?); put("vehicle_id", null as String?)
        put("vendor_id", null as String?); put("price_list_id", null as String?); put("created_at", "2026-03-02T10:00:00Z")
        put("modified_by_user_id", Uuid.random().toString()); put("active_device_id", null as String?)
    }

    /** The texts shown once they pass [done], or after 30 s; the main looper's clock runs on meanwhile. */
    private fun screenOnce(controller: ActivityController<MainActivity>, done: (List<String>) -> Boolean) = AppScreens(controller).waitFor(done = done)
}
