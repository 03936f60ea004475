package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.sydelio.hardware.scanner.EsclScannerId
import com.sydelio.hardware.scanner.ScannerId
import java.net.InetAddress
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.sydelio.core.model.ScaleProtocol
import com.sydelio.core.preference.DeviceMode
import com.galtarex.onvifcamera.OnvifCameraStandIn
import com.sydelio.hardware.print.StarPrinterStandIn
import com.sydelio.hardware.scale.ScaleIndicatorStandIn
import com.sydelio.hardware.scale.ScaleReader
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import java.io.ByteArrayInputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import com.sydelio.hardware.print.model.ConnectionType
import com.sydelio.hardware.print.model.PrinterDriver
import kotlin.io.encoding.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The device settings from the program's start: the signed-in device shows the ticket list, the
 * menu opens the settings and their row opens the device's settings screen (a wide screen, where the
 * menu is a rail).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppScreens.WIDE)
class DeviceSettingsTest {
    @Before
    fun runComposeDispatcherTurns() = StartState.runComposeDispatcherTurns()

    private val graph get() = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph

    /** The ticket list, then the menu's settings, then the settings row (Printers, Scale, Cameras). */
    private fun open(row: String): Screen {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        StartState.store(graph, DeviceMode.MULTI_USER)
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup())
        screen.await("#4711")
        screen.click("Settings label")
        screen.click(row)
        return screen
    }

    @Test
    fun scaleSettingsAreStoredAndAReadingThroughThemReachesTheScale() {
        ScaleIndicatorStandIn(listOf("\u0002  140.0 lb\r\n")).use { scale ->
            // The first commit's preferences (ScaleSettingsContent): each opens its dialog.
            val screen = open("Scale")
            screen.click("Hostname")
            screen.enter("127.0.0.1")
            screen.click("OK")
            screen.click("Port")
            screen.enter(scale.port.toString())
            screen.click("OK")
            screen.click("Protocol")
            screen.click("ENQ")
            screen.click("Motion tolerance")
            screen.enter("0.5")
            screen.click("OK")
            val expected = ScaleSettings("127.0.0.1", scale.port, ScaleProtocol.ENQ, 0.5)
            val stored = screen.until { runBlocking { ScaleConfigReader(graph.settings).readScaleSettings() }?.takeIf { it == expected } }
            // The reading the item editor takes through the stored settings.
            val readings = runBlocking { flow { ScaleReader(stored, Dispatchers.IO).connect(this) }.toList() }
            assertEquals(ValidResult("140.0", true), readings.last())
            screen.close()
        }
    }

    @Test
    fun printersFoundAreAssignedTheLogoSetAndRemovedAndAPrinterErrorShowsWithRetry() {
        StarPrinterStandIn(9100, 9101, 22222).use { printer ->
            // A Zebra label printer stored before; the Zebra discovery finds none here (its SDK's stand-in).
            runBlocking { graph.settings.saveString("label_printer", "zebra:10.0.0.7:9100") }
            val screen = open("Printers")
            screen.await("Label printer: 10.0.0.7:9100 (Zebra)")
            // Discovery found the printer on the LAN; each of the three settings offers it.
            val found = "mC_Print3 (TCP:02:00:00:00:00:01)"
            screen.await(found)
            // Each printer found is shown with its kind; Android printing is the default.
            screen.await("mC_Print3  Star Micronics")
            screen.await("Default (System)")
            for (index in 0..2) screen.click(found, index)
            val key = "star:TCP:02:00:00:00:00:01"
            for (setting in listOf("printer", "label_printer", "bol_printer")) screen.until { stored(setting)?.takeIf { it == key } }

            screen.click("Choose logo")
            val activity = shadowOf(screen.controller.get())
            val request = activity.nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            val logo = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)
            val uri = Uri.parse("content://media/logo.png")
            shadowOf(screen.controller.get().contentResolver).registerInputStream(uri, ByteArrayInputStream(logo))
            activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
            screen.until { stored("receipt_logo")?.takeIf { it == Base64.encode(logo) } }
            screen.click("Remove logo")
            screen.until { if (stored("receipt_logo") == null) true else null }

            // A receipt while the cover is open fails with the printer's reason; Retry prints it once the cover is shut.
            printer.coverOpen = true
            runBlocking { graph.printQueue.enqueue(OpenDrawerAction()) }
            screen.await("Snackbar print failed: Cover is open")
            printer.coverOpen = false
            screen.click("Snackbar retry")
            val drawerReceipt = byteArrayOf(0x1B, 0x40, 0x07, 0x17)
            screen.until { if (printer.received().contains(drawerReceipt)) true else null }
            screen.close()
        }
    }

    @Test
    fun anIpCameraEnteredIsCheckedOnTheCameraAndChosenForAPurposeAndAScannerFoundForLicences() {
        OnvifCameraStandIn("admin", "secret", "main").use { camera ->
            val screen = open("Cameras")
            screen.click("IP cameras")
            screen.click("Add camera")
            screen.type("Name", "Gate")
            screen.type("Address", camera.deviceUrl)
            screen.type("Username", "admin")
            screen.type("Password", "wrong")
            screen.click("Connect")
            screen.until { screen.texts().firstOrNull { it.startsWith("Sender/NotAuthorized") } }
            screen.type("Password", "secret")
            screen.click("Connect")
            screen.await("Connected")
            // The stream and snapshot addresses come from the camera's media profile.
            screen.await("rtsp://127.0.0.1:554/main")
            screen.await("http://127.0.0.1:8080/snapshot?profile=main")
            screen.click("Save")
            // The list's row (the first commit's CameraSettingsContent): the name over the stream address.
            screen.until { screen.texts().takeIf { "Add camera" in it && "Gate" in it && "rtsp://127.0.0.1:554/main" in it } }
            screen.click("Back")
            // The licence camera (the first purpose) takes its pictures with the stored camera.
            screen.click("Gate", 0)
            val id = runBlocking { graph.persistent.firstDao.getAll() }.single().id
            val json = screen.until { stored("license_camera") }
            assertEquals(id, graph.settings.json.value.decodeFromString(com.sydelio.core.model.CameraId.serializer(), json))

            // A scanner announces itself on the network (Robolectric's NsdManager keeps the discovery's
            // listeners: the test hands them the announcement as mDNS would) and becomes the licence scanner.
            val nsd = Shadow.extract<ShadowNsdManager>(graph.application.getSystemService(NsdManager::class.java))
            val announced = NsdServiceInfo().apply {
                serviceName = "Front desk"
                serviceType = "_uscan._tcp"
            }
            screen.until { nsd.getDiscoveryListeners("_uscan._tcp")?.firstOrNull() }.onServiceFound(announced)
            val resolved = NsdServiceInfo().apply {
                serviceName = "Front desk"
                serviceType = "_uscan._tcp"
                host = InetAddress.getByName("127.0.0.1")
                port = 8088
                setAttribute("rs", "eSCL")
            }
            screen.until { nsd.getResolveListeners(announced)?.firstOrNull() }.onServiceResolved(resolved)
            screen.click("Front desk")
            val scanner = screen.until { stored("license_scanner") }
            assertEquals(EsclScannerId(null, "Front desk", "http://127.0.0.1:8088/eSCL"), graph.settings.json.value.decodeFromString(ScannerId.serializer(), scanner))
            screen.close()
        }
    }

    /** The Zebra discovery's rules: each printer once by address and port (9100 unless given), named by its model. */
    @Test
    fun zebraPrintersFoundAreReportedOnceEachOnTheirPort() {
        val found = runBlocking {
            callbackFlow<Any?> {
                val handler = ZebraDiscoveryHandler(ConcurrentHashMap.newKeySet<String>(), ZebraPrinterScanner(Logger2.withTag("test")), this)
                handler.onPrinterFound(DeviceKey(hashMapOf("ADDRESS" to "10.0.0.7", "MODEL" to "ZD421")))
                handler.onPrinterFound(DeviceKey(hashMapOf("ADDRESS" to "10.0.0.7", "PORT_NUMBER" to "9100", "SYSTEM_NAME" to "Dock")))
                handler.onPrinterFound(DeviceKey(hashMapOf("ADDRESS" to "10.0.0.8", "PORT_NUMBER" to "6101")))
                close()
            }.toList()
        }
        assertEquals(
            listOf(
                TokenProvider("ZD421", "10.0.0.7:9100", PrinterDriver.Zebra, ConnectionType.Network, "ZD421"),
                TokenProvider("Zebra Printer", "10.0.0.8:6101", PrinterDriver.Zebra, ConnectionType.Network, null),
            ),
            found,
        )
    }

    private fun stored(key: String): String? = runBlocking { graph.settings.observeSetting(key).first() }

    private fun ByteArray.contains(part: ByteArray) = (0..size - part.size).any { i -> part.indices.all { this[i + it] == part[it] } }
}

/** The activity's composition, read and driven through its semantics. */
class Screen(val controller: ActivityController<MainActivity>) {
    /** The activity's composition and those of its dialogs. */
    private fun roots(): List<ViewRootForTest> = windowViews(controller.get())

    /** Runs the main looper (and lays out) until check gives a value, for up to 30 seconds. */
    fun <T : Any> until(check: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            roots().forEach { it.measureAndLayoutForTest() }
            check()?.let { return it }
            assertTrue("timed out; the screen shows ${texts()}", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    /** The texts shown, a field's value among them. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    fun await(text: String) = until { if (text in texts()) true else null }

    /** Clicks what shows the text (the index-th such), through its nearest clickable node. */
    fun click(text: String, index: Int = 0) {
        val node = until { nodes().filter { it.shows(text) }.getOrNull(index) }
        val clickable = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Enters the value into the open dialog's field (a preference's, the only field then shown). */
    fun enter(value: String) {
        val field = until { nodes().lastOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** Enters the value into the field labelled with the text. */
    fun type(label: String, value: String) {
        val node = until { nodes().firstOrNull { it.shows(label) } }
        val field = generateSequence(node) { it.parent }.first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    fun close() {
        controller.pause().stop().destroy()
    }

    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    private fun nodes(): List<SemanticsNode> = roots().flatMap { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level ->
            level.flatMap { it.children }.takeIf { it.isNotEmpty() }
        }.flatten()
    }
}
