package unnamed

import android.content.Intent
import android.net.Uri
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.galtarex.onvifcamera.OnvifCameraStandIn
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.Change
import com.sydelio.core.model.IpCameraId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.hardware.scanner.EsclScannerId
import com.sydelio.hardware.scanner.EsclScannerStandIn
import com.sydelio.hardware.scanner.ScannerId
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager

/**
 * With the eSCL card scanner chosen in the camera settings, the customer form's "Scan
 * licence" scans the card through the feeder (the scanner stand-in on loopback), the app's
 * decoder reads the back's PDF417 and its fields fill the form; the saved seller keeps both pages
 * as its licence pictures, queued for upload. Or the licence camera photographs a side. A seller who
 * has the scanned licence already is offered instead.
 */
@RunWith(RobolectricTestRunner::class)
class LicenseScanTest {
    private val scanner = EsclScannerStandIn()

    @Before
    fun runComposeDispatcherTurns() = StartState.runComposeDispatcherTurns()

    @After
    fun stopScanner() = scanner.close()

    /** A card on a white page: a light grey card, with [code]'s PDF417 on a white patch inside it. */
    private fun page(code: String?): ByteArray {
        val matrix = code?.let { MultiFormatWriter().encode(it, BarcodeFormat.PDF_417, 0, 0, mapOf(EncodeHintType.MARGIN to 0)) }
        val image = BufferedImage(1400, 900, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 900) for (x in 0 until 1400) {
            val inCard = x in 100..1299 && y in 100..799
            val module = matrix?.let { m -> val mx = (x - 140) / 3; val my = (y - 300) / 3; x >= 140 && y >= 300 && mx < m.width && my < m.height && m.get(mx, my) }
            val inPatch = matrix != null && x in 120..(160 + matrix.width * 3) && y in 280..(320 + matrix.height * 3)
            image.setRGB(x, y, when { module == true -> 0 ; inPatch -> 0xFFFFFF; inCard -> 0xC8C8C8; else -> 0xFFFFFF })
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private val licence = "@\n\u001e\rANSI 636014090102DL00410288ZC03290024DLDAQD1234567\nDCSSMITH\nDACANA\nDADMARIE\nDBD01152020\nDBB07041990\n" +
        "DBA07042028\nDBC2\nDAG123 MAIN ST\nDAISACRAMENTO\nDAJCA\nDAK95814\nDCGUSA\n"

    /**
     * Stores the scanner [uuid] at a closed [scheme] address and starts the customer form's licence
     * scan; the announcement then puts the scanner at the stand-in's http address (Robolectric's
     * NsdManager listeners get the announcement and its resolve).
     */
    private fun scanWithTheScannerMoved(graph: EnrollmentHost, uuid: String, scheme: String): ActivityController<MainActivity> {
        val gone = java.net.ServerSocket(0).use { "$scheme://127.0.0.1:${it.localPort}/eSCL" }
        runBlocking { graph.settings.saveString("license_scanner", Json.encodeToString(ScannerId.serializer(), EsclScannerId(uuid, "Card scanner", gone))) }
        scanner.load(page(null), page(licence))
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sydelio://customers"))).setup()
        val screen = ComposeScreen(controller)
        screen.waitFor("Customer label")
        screen.click("Customer label")
        screen.waitFor("Scan licence")
        screen.click("Scan licence")
        val nsd = Shadow.extract<ShadowNsdManager>(graph.application.getSystemService(NsdManager::class.java))
        screen.waitUntil { nsd.getDiscoveryListeners("_uscan._tcp")?.isNotEmpty() == true }
        val announced = NsdServiceInfo().apply { serviceName = "Card scanner"; serviceType = "_uscan._tcp" }
        nsd.getDiscoveryListeners("_uscan._tcp")!!.first().onServiceFound(announced)
        screen.waitUntil { nsd.getResolveListeners(announced)?.isNotEmpty() == true }
        val moved = Uri.parse(scanner.baseUrl())
        nsd.getResolveListeners(announced)!!.first().onServiceResolved(NsdServiceInfo().apply {
            serviceName = "Card scanner"
            serviceType = "_uscan._tcp"
            host = java.net.InetAddress.getByName(moved.host)
            port = moved.port
            setAttribute("rs", "eSCL")
            setAttribute("UUID", uuid)
        })
        return controller
    }

    @Test
    fun aScannedLicenceFillsTheFormAndItsPagesAreKept() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val user = StartState.store(graph, DeviceMode.MULTI_USER)
        val id: ScannerId = EsclScannerId("00000000-0000-0000-0000-00000000e5c1", "Card scanner", scanner.baseUrl())
        runBlocking { graph.settings.saveString("license_scanner", Json.encodeToString(ScannerId.serializer(), id)) }
        scanner.load(page(null), page(licence))
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sydelio://customers"))).setup()
        val screen = ComposeScreen(controller)
        screen.waitFor("Customer label")
        screen.click("Customer label")
        screen.waitFor("Scan licence")
        screen.click("Scan licence")
        val filled = screen.waitUntil { "D1234567" in it }
        assertTrue(filled.toString(), listOf("SMITH", "ANA MARIE", "2028-07-04", "1990-07-04", "123 MAIN ST", "SACRAMENTO", "95814").all { it in filled })
        // Both sides came through the two-sided feeder.
        assertTrue(scanner.scanSettings.single(), "<pwg:InputSource>Feeder</pwg:InputSource>" in scanner.scanSettings.single())
        screen.click("Save")
        screen.waitUntil { "Save" !in it }
        val changes = runBlocking { graph.persistent.secondDao.getAllChanges() }.map { it.change }
        val saved = changes.filterIsInstance<Change.SaveCustomer>().single().customer
        assertEquals(listOf("SMITH", "ANA MARIE", "D1234567", "CA"), listOf(saved.familyName, saved.givenNames, saved.licenseNumber, saved.region))
        assertEquals(LocalDate(2028, 7, 4), saved.licenseExpDate)
        val pictures = changes.filterIsInstance<Change.UploadPicture>()
        assertEquals(setOf("license_front", "license_back"), pictures.map { it.label }.toSet())
        assertTrue(pictures.all { it.entityId == saved.id.uuid && it.entityPath == "customers" })
        assertEquals(user.accountId, saved.accountId)
        controller.pause().stop().destroy()
    }

    /**
     * The chosen scanner is no longer at its stored address: ScannerResolver looks for it again by
     * its UUID among the scanners announced (NsdEsclDiscovery, SessionAction kinds 12 and 19; the
     * test hands Robolectric's NsdManager listeners the announcement and its resolve), and the scan
     * goes on at the new address.
     */
    @Test
    fun aScannerThatMovedIsFoundAgainByItsUuid() {
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val account = StartState.store(graph, DeviceMode.MULTI_USER).accountId
        // A seller of the account who has that licence already.
        val ana = Customer(com.sydelio.core.model.CustomerId(kotlin.uuid.Uuid.random()), account, "Smith", "Ana", "D1234567", com.sydelio.core.model.Address(),
            null, null, false, null, kotlin.time.Instant.parse("2026-03-02T09:00:00Z"), null, null, null, null, null)
        runBlocking { androidx.room3.util.performSuspending(graph.cache, false, true) { graph.cache.configRequestDao().insertAdapter.insert(it, listOf(ana)) } }
        val controller = scanWithTheScannerMoved(graph, "00000000-0000-0000-0000-00000000e5c2", "http")
        val screen = ComposeScreen(controller)
        val filled = screen.waitUntil { "D1234567" in it }
        assertTrue(filled.toString(), "SMITH" in filled && "D1234567" in filled)
        assertEquals(1, scanner.scanSettings.size)
        // The seller who has that licence is offered; taken, the form closes and no new customer is saved.
        assertTrue(filled.toString(), "Ana Smith has this licence already" in filled)
        screen.click("Use that customer")
        screen.waitUntil { "Use that customer" !in it && "Ana Smith" in it }
        assertEquals(emptyList<Any>(), runBlocking { graph.persistent.secondDao.getAllChanges() }.map { it.change }.filterIsInstance<Change.SaveCustomer>())
        controller.pause().stop().destroy()
    }

    /** A scanner stored at an https address that an announcement puts at a plain http one is not used there: the scan fails as unreachable. */
    @Test
    fun aMovedHttpsScannerIsNotUsedAtAPlainHttpAddress() {
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        StartState.store(graph, DeviceMode.MULTI_USER)
        val controller = scanWithTheScannerMoved(graph, "00000000-0000-0000-0000-00000000e5c3", "https")
        val screen = ComposeScreen(controller)
        val shown = screen.waitUntil { "Couldn't reach the scanner" in it || "D1234567" in it }
        assertEquals(emptyList<String>(), scanner.scanSettings)
        assertTrue(shown.toString(), "Couldn't reach the scanner" in shown && "D1234567" !in shown)
        controller.pause().stop().destroy()
    }

    /** The licence camera (an IP camera's snapshot, the licence camera of the camera settings) takes the back: its barcode fills the form. */
    @Test
    fun aLicenceBackPhotographedWithTheLicenceCameraFillsTheForm() {
        OnvifCameraStandIn("admin", "secret", "main").use { camera ->
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
            val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
            val user = StartState.store(graph, DeviceMode.MULTI_USER)
            val id = IpCameraId()
            runBlocking {
                graph.persistent.firstDao.save(CameraSettingsEntity(id, "Counter", null, null, camera.deviceUrl, camera.getSnapshotUrl("main"), null, "admin", "secret"))
                graph.settings.saveString(CameraPurpose.LicenseCapture.key, Json.encodeToString(CameraId.serializer(), id))
            }
            camera.scene = page(licence)
            val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sydelio://customers"))).setup()
            val screen = ComposeScreen(controller)
            screen.waitFor("Customer label")
            screen.click("Customer label")
            screen.waitFor("Photo licence back")
            screen.click("Photo licence back")
            screen.waitFor("Take picture")
            screen.click("Take picture")
            val filled = screen.waitUntil { "D1234567" in it }
            assertTrue(filled.toString(), listOf("SMITH", "ANA MARIE", "2028-07-04").all { it in filled })
            screen.click("Save")
            screen.waitUntil { "Save" !in it }
            val changes = runBlocking { graph.persistent.secondDao.getAllChanges() }.map { it.change }
            val saved = changes.filterIsInstance<Change.SaveCustomer>().single().customer
            assertEquals(user.accountId to "D1234567", saved.accountId to saved.licenseNumber)
            assertEquals(listOf("license_back"), changes.filterIsInstance<Change.UploadPicture>().map { it.label })
            controller.pause().stop().destroy()
        }
    }
}
