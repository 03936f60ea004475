package unnamed

import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import com.sydelio.core.preference.DeviceMode
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.core.model.ShipmentId
import com.sydelio.hardware.print.StarPrinterStandIn
import com.sydelio.hardware.scale.ScaleIndicatorStandIn
import com.sydelio.hardware.scanner.ZebraScannerStandIn
import com.galtarex.onvifcamera.OnvifCameraStandIn
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.IpCameraId
import kotlinx.serialization.json.Json
import com.zebra.scannercontrol.BarCodeView
import com.sydelio.receipts.BackEndTestApplication
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the program's start (the screen read and used through AppScreens): a set-up device whose cache holds the commodity copper with
 * 1000 lb bought on a paid ticket (tare 200, so 800 lb loose) and an unassigned package; the menu (a rail on this wide
 * screen) opens Inventory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class InventoryJobsTest {
    private val graph get() = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
    private val backEnd get() = BackEndTestApplication.backEnd
    private lateinit var user: EnrolledUser
    private val copper = Uuid.random()
    private val item = Uuid.random()
    private val loosePackage = Uuid.random()

    @Before
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        StartState.runComposeDispatcherTurns()
        user = StartState.store(graph, DeviceMode.MULTI_USER)
        if (RuntimeEnvironment.getApplication() is BackEndTestApplication) user = signIn(user)
        val account = user.accountId.uuid
        runBlocking {
            // The synced account row: a new package takes its unit (the first commit's Add package reads it, and makes none without it).
            graph.cache.write("INSERT INTO account (id, owner_id, created_at, name, unit, currency, leads_auto_submit) VALUES (?, ?, '2026-03-01T00:00:00Z', 'Yard', 'POUND', 'USD', 0)", account, user.supabaseUserId.uuid)
            graph.cache.write(
                "INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'copper', ?, 'POUND', 0, 1, 1, 0)",
                copper, account, Uuid.random(),
            )
            val ticket = Uuid.random()
            graph.cache.write(
                "INSERT INTO ticket (id, account_id, location_id, currency, status, created_at, modified_at) VALUES (?, ?, ?, 'USD', 'paid', '2026-03-02T09:00:00Z', '2026-03-02T09:00:00Z')",
                ticket, account, Uuid.random(),
            )
            graph.cache.write(
                "INSERT INTO item (id, account_id, ticket_id, commodity_id, gross, tare, created_at, created_by, is_manual_price, item_type) VALUES (?, ?, ?, ?, ?, ?, '2026-03-02T09:00:00Z', ?, 0, 'COMMODITY')",
                item, account, ticket, copper, 1000_0000L, 200_0000L, user.supabaseUserId.uuid,
            )
            graph.cache.write(
                "INSERT INTO package (id, account_id, commodity_id, unit_of_measure, gross, tare, created_at, created_by, status) VALUES (?, ?, ?, 'POUND', ?, ?, '2026-03-01T09:00:00Z', ?, 'unassigned')",
                loosePackage, account, Uuid.random(), 300_0000L, 20_0000L, user.supabaseUserId.uuid,
            )
        }
    }

    @After
    fun stopBackEnd() {
        if (RuntimeEnvironment.getApplication() is BackEndTestApplication) backEnd.stop()
    }

    /** The back end knows the user, whose account is paid (this test's own call); the device holds its session. */
    private fun signIn(stored: EnrolledUser): EnrolledUser {
        backEnd.signIn.addUser(stored.email, "secret", "ana", stored.accountId.uuid.toJavaUuid(), stored.supabaseUserId.uuid.toJavaUuid())
        backEnd.signIn.setSubscriptionStatus(stored.accountId.uuid.toJavaUuid(), "active")
        val session = backEnd.signIn.signIn(stored.email, "secret")!!
        val user = stored.copy(accessToken = session["access_token"]!!.jsonPrimitive.content,
            refreshToken = session["refresh_token"]!!.jsonPrimitive.content, accessTokenExpiresAt = session["expires_at"]!!.jsonPrimitive.long * 1000)
        graph.enrolledUsers.saveUser(user)
        return user
    }

    @Test
    fun inventoryShowsStockByCommodityAndCreatesAShipment() {
        val screen = openInventory()
        // The stock tab: each commodity's loose and packaged weight.
        screen.click("Stock")
        screen.waitFor("copper")
        screen.waitFor("800.0000")
        screen.waitFor("0.0000")
        // The filter: the unassigned package shows until its status is taken off the filter.
        screen.click("Packages")
        screen.waitFor("280.0000")
        screen.click("Filter")
        clickInDialog(screen, "unassigned")
        clickInDialog(screen, "Apply")
        screen.value { if ("280.0000" !in screen.shown) true else null }
        // A buyer created on the Customers' Buyers tab reaches no shipment: not one opened after, nor one left open
        // meanwhile (only a screen the buyer's form was opened over takes its id).
        createBuyer(screen, "Pacific Smelting")
        screen.click("Inventory label")
        screen.click("Overview")
        screen.click("New shipment")
        // The new shipment opens once it is stored and queued.
        screen.waitFor("Seal number")
        assertEquals("DRAFT", rows(graph.cache, "SELECT status FROM shipment").single())
        assertTrue(changes().any { "SaveShipment" in it })
        createBuyer(screen, "Metro Metals")
        screen.click("Inventory label")
        screen.click("Save")
        screen.waitFor("Shipments")
        assertEquals("no buyer", rows(graph.cache, "SELECT ifnull(buyer_id, 'no buyer') FROM shipment").single())
        screen.close()
    }

    @Test
    fun commodityAddsAPackageWeighedOnTheScaleAndSaved() {
        ScaleIndicatorStandIn(listOf("S S     1200.0 lb\r\n")).use { scale ->
            runBlocking {
                graph.settings.dataStore.edit {
                    it[graph.settings.scaleHostname] = "127.0.0.1"
                    it[graph.settings.scalePort] = scale.port.toString()
                    it[graph.settings.scaleProtocol] = "MT_SICS"
                }
            }
            val screen = openInventory()
            screen.click("Stock")
            screen.click("copper")
            screen.waitFor("Loose weight")
            screen.waitFor("800.0000")
            screen.click("Add package")
            screen.waitFor("Read gross")
            screen.click("Read gross")
            screen.value { if ("1200.0000" in screen.shown) true else null }
            screen.enter("Tare", "200")
            screen.enter("Notes", "wet")
            screen.click("bale")
            screen.click("Save")
            screen.waitFor("Loose weight")
            val saved = rows(graph.cache, "SELECT gross || ' ' || tare || ' ' || package_type || ' ' || commodity_id || ' ' || notes FROM package WHERE id != ?", loosePackage).single()
            assertEquals("12000000 2000000 BALE $copper wet", saved)
            // Saved as done: the draft package is now unassigned (the first commit's PackageViewModel.doneClicked).
            assertEquals("unassigned", rows(graph.cache, "SELECT status FROM package WHERE id != ?", loosePackage).single())
            val queued = changes()
            assertTrue(queued.toString(), listOf("CreatePackage", "SetPackageGross", "SetPackageTare", "SetPackageType", "SetPackageNotes").all { type -> queued.any { type in it } })
            // Loose stock now less the 1000 lb package.
            screen.value { if ("-200.0000" in screen.shown) true else null }
            // Its label to the label printer.
            StarPrinterStandIn(9100, 9101, 22222).use { printer ->
                runBlocking { graph.settings.saveString("label_printer", "star:TCP:127.0.0.1") }
                screen.click("1000.0000", 1)
                // The editor prints the package once it has loaded it.
                screen.waitFor("1200.0000")
                screen.click("Print label")
                screen.value { if (printer.received().contains(cut)) true else null }
            }
            screen.close()
        }
    }

    /** The package editor's Take photo: the scale camera's (an IP camera's) snapshot comes back as the package's photo, its upload queued. */
    @Test
    fun aPackagePhotoIsTakenWithTheScaleCamera() {
        OnvifCameraStandIn("admin", "secret", "main").use { camera ->
            val id = IpCameraId()
            runBlocking {
                graph.persistent.firstDao.save(CameraSettingsEntity(id, "Scale", null, null, camera.deviceUrl, camera.getSnapshotUrl("main"), null, "admin", "secret"))
                graph.settings.saveString(CameraPurpose.ScaleCapture.key, Json.encodeToString(CameraId.serializer(), id))
            }
            val screen = openInventory()
            screen.click("280.0000")
            screen.waitFor("Photos: 0")
            screen.click("Take photo")
            screen.click("Take picture")
            screen.waitFor("Photos: 1")
            val upload = screen.value { changes().singleOrNull { "UploadPicture" in it } }
            assertTrue(upload, "\"entityPath\":\"packages\"" in upload && loosePackage.toString() in upload)
            val path = Regex("\"filePath\":\"([^\"]+)\"").find(upload)!!.groupValues[1]
            assertTrue(camera.snapshot.contentEquals(java.io.File(path).readBytes()))
            screen.close()
        }
    }

    @Test
    fun reconcileRecordsTheCountedLooseStockAndTagsItsItems() {
        // An item on a voided ticket is no stock: neither counted nor tagged; a copper package (net 100) is counted off and tagged.
        val voidedItem = Uuid.random()
        val copperPackage = Uuid.random()
        runBlocking {
            graph.cache.write(
                "INSERT INTO package (id, account_id, commodity_id, unit_of_measure, gross, tare, created_at, created_by, status) VALUES (?, ?, ?, 'POUND', ?, 0, '2026-03-02T10:00:00Z', ?, 'unassigned')",
                copperPackage, user.accountId.uuid, copper, 100_0000L, user.supabaseUserId.uuid,
            )
            val voided = Uuid.random()
            graph.cache.write(
                "INSERT INTO ticket (id, account_id, location_id, currency, status, created_at, modified_at) VALUES (?, ?, ?, 'USD', 'voided', '2026-03-02T09:00:00Z', '2026-03-02T09:00:00Z')",
                voided, user.accountId.uuid, Uuid.random(),
            )
            graph.cache.write(
                "INSERT INTO item (id, account_id, ticket_id, commodity_id, gross, tare, created_at, created_by, is_manual_price, item_type) VALUES (?, ?, ?, ?, ?, 0, '2026-03-02T09:00:00Z', ?, 0, 'COMMODITY')",
                voidedItem, user.accountId.uuid, voided, copper, 500_0000L, user.supabaseUserId.uuid,
            )
        }
        val screen = openInventory()
        screen.click("Stock")
        screen.click("copper")
        screen.click("Reconcile")
        // The first commit's reconcile body (ComposableContentLambda kind 13): its card shows the loose weight (net 700; the upper
        // bound is a guess, left unchecked), and what the count takes: the item (net 800) and the package.
        screen.value { if ("Gross min: 700.0000" in screen.shown) true else null }
        screen.value { if ("1000.0000 gross, 800.0000 net" in screen.shown && "100.0000 net" in screen.shown) true else null }
        screen.enter("Actual weight", "750")
        screen.click("Save")
        screen.waitFor("Loose weight")
        assertEquals("7500000 500000", rows(graph.cache, "SELECT amount || ' ' || adjustment FROM reconciliation").single())
        val id = rows(graph.cache, "SELECT id FROM reconciliation").single()
        assertEquals(listOf(id, "none"), rows(graph.cache, "SELECT COALESCE(reconciliation_id, 'none') FROM item ORDER BY gross DESC"))
        assertEquals(id, rows(graph.cache, "SELECT reconciliation_id FROM package WHERE id = ?", copperPackage).single())
        assertTrue(changes().any { "CreateReconciliation" in it && item.toString() in it && copperPackage.toString() in it })
        screen.value { if ("750.0000" in screen.shown) true else null }
        screen.close()
    }

    /** The filter dialog's category and commodity: only the packages of the chosen one stay. */
    @Test
    fun theFilterKeepsOnlyTheChosenCategorysOrCommoditysPackages() {
        val metals = Uuid.random()
        runBlocking {
            graph.cache.write("INSERT INTO category (id, account_id, name) VALUES (?, ?, 'metals')", metals, user.accountId.uuid)
            graph.cache.write("UPDATE commodity SET category_id = ? WHERE id = ?", metals, copper)
            graph.cache.write(
                "INSERT INTO package (id, account_id, commodity_id, unit_of_measure, gross, tare, created_at, created_by, status) VALUES (?, ?, ?, 'POUND', ?, 0, '2026-03-03T09:00:00Z', ?, 'unassigned')",
                Uuid.random(), user.accountId.uuid, copper, 500_0000L, user.supabaseUserId.uuid,
            )
        }
        val screen = openInventory()
        screen.waitFor("500.0000")
        screen.waitFor("280.0000")
        screen.click("Filter")
        clickInDialog(screen, "metals")
        clickInDialog(screen, "Apply")
        screen.value { if ("280.0000" !in screen.shown && "500.0000" in screen.shown) true else null }
        screen.click("Filter")
        clickInDialog(screen, "metals")
        clickInDialog(screen, "copper")
        clickInDialog(screen, "Apply")
        screen.value { if ("280.0000" !in screen.shown && "500.0000" in screen.shown) true else null }
        // No status chosen means every status (the first commit's package query): both packages again.
        screen.click("Filter")
        listOf("copper", "draft", "unassigned", "assigned", "in_transit", "Apply").forEach { clickInDialog(screen, it) }
        screen.value { if ("280.0000" in screen.shown && "500.0000" in screen.shown) true else null }
        screen.close()
    }

    /** Against the back-end stand-in: the upload lane sends the queued shipment on. */
    @Test
    @Config(application = BackEndTestApplication::class)
    fun aShipmentTakesAPickedPackageAndIsSaved() {
        val screen = openInventory()
        screen.click("Overview")
        screen.click("New shipment")
        screen.waitFor("Add package")
        screen.click("Add package")
        screen.waitFor("Select package")
        screen.click("280.0000")
        screen.waitFor("Seal number")
        screen.value { if ("280.0000" in screen.shown) true else null }
        // Buyer and carrier from their pickers.
        runBlocking {
            graph.cache.write("INSERT INTO buyer (id, account_id, name) VALUES (?, ?, 'Smelter')", Uuid.random(), user.accountId.uuid)
            graph.cache.write("INSERT INTO carrier (id, account_id, name) VALUES (?, ?, 'Haulage')", Uuid.random(), user.accountId.uuid)
        }
        screen.click("Buyer")
        screen.click("Smelter")
        screen.waitFor("Seal number")
        screen.click("Carrier")
        screen.click("Haulage")
        screen.waitFor("Seal number")
        screen.value { if ("Smelter" in screen.shown && "Haulage" in screen.shown) true else null }
        screen.enter("Seal number", "S-9")
        screen.click("Save")
        screen.waitFor("Shipments")
        assertEquals("S-9 Smelter Haulage", rows(graph.cache, "SELECT seal_number || ' ' || b.name || ' ' || c.name FROM shipment s JOIN buyer b ON b.id = s.buyer_id JOIN carrier c ON c.id = s.carrier_id").single())
        val shipment = rows(graph.cache, "SELECT id FROM shipment").single()
        assertEquals("$shipment assigned", rows(graph.cache, "SELECT shipment_id || ' ' || status FROM package").single())
        // Queued, the shipment goes to the back end.
        screen.value { backEnd.rows("bill_of_lading").firstOrNull { it["seal_number"]?.jsonPrimitive?.content == "S-9" && it["id"]?.jsonPrimitive?.content == shipment } }
        // The bill of lading to the document printer.
        StarPrinterStandIn(9100, 9101, 22222).use { printer ->
            runBlocking { graph.settings.saveString("bol_printer", "star:TCP:127.0.0.1") }
            screen.click("Shipment " + ShipmentId(Uuid.parse(shipment)).toShortId())
            screen.click("Print BOL")
            screen.value { if (printer.received().contains(cut)) true else null }
        }
        // The assigned package's editor warns that it is on a shipment, and opens its shipment.
        screen.click("280.0000")
        screen.waitFor("Open shipment")
        assertTrue(screen.shown.toString(), "Package edit warning title" in screen.shown && "Package edit warning message" in screen.shown)
        screen.click("Open shipment")
        screen.waitFor("Print BOL")
        screen.close()
    }

    /** The package picker's New package (ScreenContent case 1's action): a package made and stored opens in the package editor. */
    @Test
    fun thePackagePickersNewPackageOpensInTheEditor() {
        val screen = openInventory()
        screen.click("Overview")
        screen.click("New shipment")
        screen.click("Add package")
        screen.waitFor("Select package")
        // The account's package on no shipment is offered (PackageQuery kind 2 through AccountFlowMapper kind 22).
        screen.waitFor("280.0000")
        // The new package takes the account's unit (the synced account row).
        runBlocking { graph.cache.write("UPDATE account SET unit = 'KILOGRAM' WHERE id = ?", user.accountId.uuid) }
        screen.click("Add package label")
        screen.waitFor("Read gross")
        // Made for the holder's account by its user, with no commodity (DispatchSuspendTask kind 8's arguments).
        assertEquals("${user.accountId.uuid} ${user.supabaseUserId.uuid} - KILOGRAM",
            rows(graph.cache, "SELECT account_id || ' ' || created_by || ' ' || IFNULL(commodity_id, '-') || ' ' || unit_of_measure FROM package WHERE id != ?", loosePackage).single())
        // Its Delete (DeletePackageLambda) removes the row and queues DeletePackage.
        screen.click("Delete")
        screen.value { if (rows(graph.cache, "SELECT id FROM package WHERE id != ?", loosePackage).isEmpty()) true else null }
        screen.value { if (changes().any { "DeletePackage" in it }) true else null }
        screen.close()
    }

    /** A Zebra scanner (the stand-in) paired in the settings reads package labels into the open shipment; a code it can't read is shown. */
    @Test
    fun aScannedPackageLabelJoinsTheShipment() {
        val screen = AppScreens(Robolectric.buildActivity(MainActivity::class.java).setup())
        screen.waitFor("#4711")
        screen.click("Settings label")
        screen.waitFor("Scan to connect")
        val scanner = ZebraScannerStandIn(7, "CS6080")
        scanner.readPairingBarcode(screen.value { views(screen.controller.get().window.decorView).filterIsInstance<BarCodeView>().firstOrNull() })
        screen.waitFor("Scanner active")
        screen.click("Inventory label")
        screen.click("Overview")
        screen.click("New shipment")
        screen.waitFor("Seal number") // the form, shown once the model holds the shipment that takes the scans
        // The label's DataMatrix names the package.
        assertTrue(scanner.read("package:$loosePackage", 27))
        screen.value { if ("280.0000" in screen.shown) true else null }
        val shipment = rows(graph.cache, "SELECT id FROM shipment").single()
        assertEquals("$shipment assigned", rows(graph.cache, "SELECT shipment_id || ' ' || status FROM package WHERE id = ?", loosePackage).single())
        assertTrue(changes().any { "SetPackageBol" in it && loosePackage.toString() in it && shipment in it })
        // Removed from the shipment, the package is on none again.
        screen.click("Remove")
        screen.value { if (rows(graph.cache, "SELECT status FROM package WHERE id = ? AND shipment_id IS NULL", loosePackage) == listOf("unassigned")) true else null }
        scanner.read("seal 9", 27)
        screen.waitFor("Barcode error: Unrecognized barcode")
        screen.close()
    }

    private fun views(view: android.view.View): Sequence<android.view.View> =
        sequenceOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun refusedWeightsAndDatesStoreNothingAndACancelledShipmentReleasesItsPackages() {
        val screen = openInventory()
        // A gross that is no number is refused, and the package keeps its stored gross.
        screen.click("Packages")
        screen.click("280.0000")
        screen.waitFor("Read gross")
        screen.enter("Gross", "abc")
        screen.click("Save")
        screen.waitFor("Gross is not a number")
        assertEquals(listOf("3000000"), rows(graph.cache, "SELECT gross FROM package WHERE id = ?", loosePackage))
        screen.click("Back")
        screen.click("Packages")
        screen.click("Add package")
        screen.waitFor("Read gross")
        screen.enter("Gross", "100")
        screen.enter("Tare", "200")
        screen.click("Save")
        screen.waitFor("Tare is more than gross")
        assertEquals(listOf("-"), rows(graph.cache, "SELECT COALESCE(gross, '-') FROM package WHERE id != ?", loosePackage))
        // A gross beyond numeric(15,4) never reaches the store (the first commit's WeightRangeCheck).
        // Nothing else of the form is stored either (the check comes before any write).
        screen.enter("Gross", "100000000000")
        screen.click("bale")
        screen.click("Save")
        screen.waitFor("Gross is out of range")
        assertEquals(listOf("- -"), rows(graph.cache, "SELECT COALESCE(gross, '-') || ' ' || CASE WHEN package_type = 'BALE' THEN 'BALE' ELSE '-' END FROM package WHERE id != ?", loosePackage))
        screen.click("Back")
        screen.click("Overview")
        screen.click("New shipment")
        // A typed label other than a package's adds nothing and keeps the scan open; the package's adds it.
        screen.click("Scan label")
        screen.enter("Package label", "ticket:$loosePackage")
        screen.click("Add scanned")
        screen.waitFor("Package label")
        assertEquals(listOf("unassigned"), rows(graph.cache, "SELECT status FROM package WHERE id = ?", loosePackage))
        screen.enter("Package label", "package:$loosePackage")
        screen.click("Add scanned")
        screen.value { if ("Remove" in screen.shown && "Scan label" in screen.shown) true else null }
        // In transit needs a shipping date.
        screen.click("in_transit")
        screen.click("Save")
        screen.waitFor("A in_transit shipment needs a shipping date")
        assertEquals("DRAFT", rows(graph.cache, "SELECT status FROM shipment").single())
        // A shipping date that is no date refuses the cancel too: the package stays on the shipment.
        screen.enter("Shipping date", "soon")
        screen.click("Cancel shipment")
        screen.waitFor("Dates are YYYY-MM-DD")
        assertEquals(listOf("assigned"), rows(graph.cache, "SELECT status FROM package WHERE id = ? AND shipment_id IS NOT NULL", loosePackage))
        screen.enter("Shipping date", "")
        screen.click("Cancel shipment")
        screen.waitFor("Shipments")
        screen.value { if (rows(graph.cache, "SELECT status FROM shipment").single() == "CANCELLED") true else null }
        assertEquals(listOf("unassigned"), rows(graph.cache, "SELECT status FROM package WHERE id = ? AND shipment_id IS NULL", loosePackage))
        screen.close()
    }

    /** A printed job's end: feed and partial cut. */
    private val cut = byteArrayOf(0x1B, 0x64, 0x03)

    private fun ByteArray.contains(bytes: ByteArray) = (0..size - bytes.size).any { i -> bytes.indices.all { this[i + it] == bytes[it] } }

    private fun openInventory(): AppScreens {
        val screen = AppScreens(Robolectric.buildActivity(MainActivity::class.java).setup())
        screen.waitFor("#4711")
        screen.click("Inventory label")
        screen.waitFor("Overview")
        return screen
    }

    /** Creates the buyer [name] on the Customers' Buyers tab. */
    private fun createBuyer(screen: AppScreens, name: String) {
        screen.click("Customers label")
        screen.click("Buyer search title")
        screen.click("Buyer label")
        screen.enter("Name", name)
        screen.click("Save")
        screen.waitFor { name in it && "Save" !in it }
    }

    /** Clicks what shows the text in a window over the screen (the filter dialog), through its nearest clickable node. */
    private fun clickInDialog(screen: AppScreens, text: String) {
        val node = screen.value {
            windowViews(screen.controller.get()).drop(1).flatMap { view ->
                view.measureAndLayout(true)
                generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            }.firstOrNull { node -> node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }
        generateSequence(node) { it.parent }.first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    /** The change queue's changes, in order. */
    private fun changes(): List<String> = rows(graph.persistent, "SELECT change FROM change ORDER BY id")

    private fun rows(database: RoomDatabase, sql: String, vararg values: Any): List<String> = runBlocking {
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                values.forEachIndexed { index, value -> statement.bindText(index + 1, value.toString()) }
                buildList { while (statement.step()) add(statement.getText(0)) }
            } finally {
                statement.close()
            }
        }
    }
}
