package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import co.touchlab.kermit.Logger
import com.sydelio.hardware.scanner.EsclScannerId
import com.sydelio.hardware.scanner.ScannerId
import java.net.InetAddress
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager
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
    private fun open(row: String): AppScreens {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        StartState.store(graph, DeviceMode.MULTI_USER)
        val screen = AppScreens(Robolectric.buildActivity(MainActivity::class.java).setup())
        screen.waitFor("#4711")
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
            val stored = screen.value { runBlocking { ScaleConfigReader(graph.settings).readScaleSettings() }?.takeIf { it == expected } }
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
            screen.waitFor("Label printer: 10.0.0.7:9100 (Zebra)")
            // Discovery found the printer on the LAN; each of the three settings offers it.
            val found = "mC_Print3 (TCP:02:00:00:00:00:01)"
            screen.waitFor(found)
            // Each printer found is shown with its kind; Android printing is the default.
            screen.waitFor("mC_Print3  Star Micronics")
            screen.waitFor("Default (System)")
            for (index in 0..2) screen.click(found, index)
            val key = "star:TCP:02:00:00:00:00:01"
            for (setting in listOf("printer", "label_printer", "bol_printer")) screen.value { stored(setting)?.takeIf { it == key } }

            screen.click("Choose logo")
            val activity = shadowOf(screen.controller.get())
            val request = activity.nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            val logo = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)
            val uri = Uri.parse("content://media/logo.png")
            shadowOf(screen.controller.get().contentResolver).registerInputStream(uri, ByteArrayInputStream(logo))
            activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
            screen.value { stored("receipt_logo")?.takeIf { it == Base64.encode(logo) } }
            screen.click("Remove logo")
            screen.value { if (stored("receipt_logo") == null) true else null }

            // A receipt while the cover is open fails with the printer's reason; Retry prints it once the cover is shut.
            printer.coverOpen = true
            runBlocking { graph.printQueue.enqueue(OpenDrawerAction()) }
            screen.waitFor("Snackbar print failed: Cover is open")
            printer.coverOpen = false
            screen.click("Snackbar retry")
            val drawerReceipt = byteArrayOf(0x1B, 0x40, 0x07, 0x17)
            screen.value { if (printer.received().contains(drawerReceipt)) true else null }
            screen.close()
        }
    }

    @Test
    fun anIpCameraEnteredIsCheckedOnTheCameraAndChosenForAPurposeAndAScannerFoundForLicences() {
        OnvifCameraStandIn("admin", "secret", "main").use { camera ->
            // The IP camera list's discovery probes this machine (no probe leaves it).
            runBlocking { graph.settings.saveString(CameraDiscovery.ADDRESS_SETTING, camera.discoveryAddress) }
            val screen = open("Cameras")
            screen.click("IP cameras")
            screen.click("Add camera")
            screen.enter("Name", "Gate")
            screen.enter("Address", camera.deviceUrl)
            screen.enter("Username", "admin")
            screen.enter("Password", "wrong")
            screen.click("Connect")
            screen.value { screen.shown.firstOrNull { it.startsWith("Sender/NotAuthorized") } }
            connectAndSave(screen, camera, "Gate")
            screen.click("Back")
            // The licence camera (the first purpose) takes its pictures with the stored camera.
            screen.click("Gate", 0)
            val id = runBlocking { graph.persistent.firstDao.getAll() }.single().id
            val json = screen.value { stored("license_camera") }
            assertEquals(id, graph.settings.json.value.decodeFromString(com.sydelio.core.model.CameraId.serializer(), json))

            // A scanner announces itself on the network (Robolectric's NsdManager keeps the discovery's
            // listeners: the test hands them the announcement as mDNS would) and becomes the licence scanner.
            // The scanner is the eSCL scanner stand-in on this machine's loopback.
            val scannerStandIn = com.sydelio.hardware.scanner.EsclScannerStandIn()
            val scannerPort = java.net.URI(scannerStandIn.baseUrl()).port
            val nsd = Shadow.extract<ShadowNsdManager>(graph.application.getSystemService(NsdManager::class.java))
            val announced = NsdServiceInfo().apply {
                serviceName = "Front desk"
                serviceType = "_uscan._tcp"
            }
            screen.value { nsd.getDiscoveryListeners("_uscan._tcp")?.firstOrNull() }.onServiceFound(announced)
            val resolved = NsdServiceInfo().apply {
                serviceName = "Front desk"
                serviceType = "_uscan._tcp"
                host = InetAddress.getLoopbackAddress()
                port = scannerPort
                setAttribute("rs", "eSCL")
            }
            screen.value { nsd.getResolveListeners(announced)?.firstOrNull() }.onServiceResolved(resolved)
            screen.click("Front desk")
            val scanner = screen.value { stored("license_scanner") }
            assertEquals(EsclScannerId(null, "Front desk", scannerStandIn.baseUrl()), graph.settings.json.value.decodeFromString(ScannerId.serializer(), scanner))
            scannerStandIn.close()
            screen.close()
        }
    }

    @Test
    fun anIpCameraFoundOnTheNetworkIsPickedCheckedOnTheCameraAndStored() {
        OnvifCameraStandIn("admin", "secret", "main").use { camera ->
            // The discovery's setting points it at this machine, where the camera answers the probe.
            runBlocking { graph.settings.saveString(CameraDiscovery.ADDRESS_SETTING, camera.discoveryAddress) }
            val screen = open("Cameras")
            screen.click("IP cameras")
            // The camera found is listed by its host name and opens in the editor at its device address.
            screen.click(camera.hostname)
            screen.waitFor(camera.deviceUrl)
            screen.enter("Username", "admin")
            connectAndSave(screen, camera, camera.hostname)
            val stored = runBlocking { graph.persistent.firstDao.getAll() }.single()
            assertEquals(listOf(camera.hostname, "onvif", camera.deviceUrl, "admin"), listOf(stored.name, stored.serviceType, stored.address, stored.username))
            assertTrue(stored.serviceName!!.startsWith("urn:uuid:"))
            screen.close()
        }
    }

    /** The Zebra discovery's rules: each printer once by address and port (9100 unless given), named by its model. */
    @Test
    fun zebraPrintersFoundAreReportedOnceEachOnTheirPort() {
        val found = runBlocking {
            callbackFlow<Any?> {
                val handler = ZebraDiscoveryHandler(ConcurrentHashMap.newKeySet<String>(), ZebraPrinterScanner(Logger.withTag("test")), this)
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

    /**
     * The right password and Connect on the IP camera's editor: the stream and snapshot addresses come
     * from the camera's media profile; saved, the list's row (the first commit's CameraSettingsContent)
     * shows the camera's name over its stream address.
     */
    private fun connectAndSave(screen: AppScreens, camera: OnvifCameraStandIn, name: String) {
        val stream = "rtsp://${java.net.URI(camera.deviceUrl).authority}/main"
        screen.enter("Password", "secret")
        screen.click("Connect")
        screen.waitFor("Connected")
        screen.waitFor(stream)
        screen.waitFor(camera.getSnapshotUrl("main"))
        screen.click("Save")
        screen.value { screen.shown.takeIf { "Add camera" in it && name in it && stream in it } }
    }

    private fun stored(key: String): String? = runBlocking { graph.settings.observeSetting(key).first() }

    private fun ByteArray.contains(part: ByteArray) = (0..size - part.size).any { i -> part.indices.all { this[i + it] == part[it] } }
}
