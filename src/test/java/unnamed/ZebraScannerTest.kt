/*
 * Runs the Zebra scanner flow from a MainActivity start. A multi-user start state is stored,
 * Bluetooth permissions are granted, and Settings is opened with no scanner configured.
 * ZebraScannerStandIn then reads the pairing barcode found among the activity's views. After that,
 * its scans are checked through what the ticket list, the customer form and the saved-scanner
 * controls show.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.room3.util.performSuspending
import com.sydelio.core.preference.DeviceMode
import com.sydelio.hardware.scanner.ZebraScannerStandIn
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import com.zebra.scannercontrol.BarCodeView
import com.sydelio.core.model.Address
import com.sydelio.core.model.CustomerId
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Zebra scanner from the program's start: the settings show the SDK's pairing barcode; a
 * scanner (the stand-in) that reads it connects, and its scans reach the ticket list (a licence
 * opens its customer, a receipt's ticket code the ticket) and the customer form (a licence fills it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppScreens.WIDE)
class ZebraScannerTest {
    @Before
    fun runComposeDispatcherTurns() = StartState.runComposeDispatcherTurns()

    private val graph get() = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph

    /**
     * Grants both Bluetooth permissions before the activity starts. It then waits for ticket #4711
     * on the start screen, so the app is up before Settings is opened.
     */
    private fun openSettings(): AppScreens {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        StartState.store(graph, DeviceMode.MULTI_USER)
        val screen = AppScreens(Robolectric.buildActivity(MainActivity::class.java).setup())
        screen.waitFor("#4711")
        screen.click("Settings label")
        screen.waitFor("Scanner none configured")
        return screen
    }

    /** A driver's licence's PDF417 text (the AAMVA card design). */
    private val licence = "@\n\u001e\rANSI 636014090102DL00410288ZC03290024DLDAQD1234567\nDCSSMITH\nDACANA\nDADMARIE\nDBD01152020\nDBB07041990\n" +
        "DBA07042028\nDBC2\nDAG123 MAIN ST\nDAISACRAMENTO\nDAJCA\nDAK95814\nDCGUSA\n"

    /**
     * Looks for the first BarCodeView anywhere under the activity's decor view.
     */
    private fun AppScreens.pairingBarcode(): BarCodeView = value { views(controller.get().window.decorView).filterIsInstance<BarCodeView>().firstOrNull() }

    /**
     * Yields each view before its children, recursing into every ViewGroup child in index order; a
     * leaf view yields just itself.
     */
    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun aScannerThatReadsThePairingBarcodeConnectsAndItsScansOpenTheLicencesCustomerAndTheTicket() {
        val screen = openSettings()
        screen.waitFor("Scan to connect")
        // The scanner is created with the label CS6080, which Settings must then show.
        val scanner = ZebraScannerStandIn(7, "CS6080")
        scanner.readPairingBarcode(screen.pairingBarcode())
        screen.waitFor("Scanner label: CS6080")
        screen.waitFor("Scanner active")

        // A licence's PDF417 opens the account's customer with that licence number.
        val account = graph.enrolledUsers.currentUsers.single().accountId
        // The customer's licence number D1234567 is what the scan must match for the ticket list
        // to open this customer.
        val ana = Customer(CustomerId(Uuid.random()), account, "Smith", "Ana", "D1234567", Address(), null, null, false, null,
            Instant.parse("2026-03-02T09:00:00Z"), null, LocalDate(2028, 7, 4), null, null, null)
        // Inserts the customer into the cache in a write transaction, so the scan can find it.
        runBlocking { performSuspending(graph.cache, false, true) { graph.cache.configRequestDao().insertAdapter.insert(it, listOf(ana)) } }
        screen.click("Tickets label")
        screen.waitFor("#4711")
        scanner.read(licence, 17)
        screen.waitFor("License D1234567")
        // Returns to the ticket list before the next scan.
        screen.click("Back")
        screen.waitFor("#4711")
        val ticket = runBlocking {
            performSuspending(graph.cache, true, false) { connection ->
                connection.prepare("SELECT id FROM ticket WHERE serial_number = 4711").use { it.step(); it.getText(0) }
            }
        }
        // The receipt's DataMatrix names the ticket; the ticket list opens it.
        screen.value { if (scanner.read("ticket:$ticket", 27)) true else null }
        screen.waitFor("Ticket #4711")
        screen.close()
    }

    @Test
    fun aLicenceTheScannerReadsFillsTheCustomerForm() {
        val screen = openSettings()
        val scanner = ZebraScannerStandIn(7, "CS6080")
        scanner.readPairingBarcode(screen.pairingBarcode())
        screen.waitFor("Scanner active")
        screen.click("Customers label")
        screen.click("Customer label")
        screen.waitFor("License number")
        screen.value { if (scanner.read(licence, 17)) true else null }
        screen.waitFor("D1234567")
        val form = screen.shown
        assertTrue(form.toString(), listOf("SMITH", "ANA MARIE", "2028-07-04", "123 MAIN ST", "95814").all { it in form })
        screen.close()
    }

    @Test
    fun aScannerOutOfRangeFailsToReconnectUntilItIsBackAndAForgottenOneShowsThePairingBarcodeAgain() {
        val screen = openSettings()
        val scanner = ZebraScannerStandIn(7, "CS6080")
        scanner.readPairingBarcode(screen.pairingBarcode())
        screen.waitFor("Scanner active")
        scanner.leaveRange()
        screen.waitFor("Scanner saved not connected")
        // While the scanner is out of range, a manual connect must fail.
        screen.click("Scanner connect")
        screen.waitFor("Scanner reconnect failed")
        // Back in range, the saved scanner connects again by itself.
        scanner.comeBack()
        screen.waitFor("Scanner active")
        screen.click("Scanner forget")
        screen.waitFor("Scanner none configured")
        // After forgetting, the pairing barcode must be found again.
        screen.pairingBarcode()
        // A forgotten scanner's read returns false, so its scans no longer reach the app.
        assertFalse(scanner.read("ticket:none", 27))
        screen.close()
    }
}
