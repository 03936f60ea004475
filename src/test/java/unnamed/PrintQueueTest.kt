/*
 * Drives PrintQueue end to end. Settings saved to a DataStore file in a per-test temporary folder
 * name the printer, and the queue is built on a printer service, those settings, an AccountOptions
 * that collects snackbar messages, the IO dispatcher and a scope of its own. Each test saves the
 * printer setting and sets the queue's printers value to a holder of a built Activity before it
 * enqueues anything. The two printing tests poll the bytes a local printer object has received
 * until a cut sequence arrives, cancel the scope and inspect what was sent. The third test checks
 * the snackbar shown when the setting names no printer.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import com.sydelio.core.model.DocumentType
import com.sydelio.hardware.print.PrinterType
import com.sydelio.hardware.print.model.PrintElement
import java.io.ByteArrayOutputStream
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.sydelio.hardware.print.StarPrinterStandIn
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.sydelio.ui.common.util.SnackbarMessageDuration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// Real drawing, so that the receipt image holds the dots the renderer draws.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PrintQueueTest {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so no settings file
     * carries over between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun receiptWithALogoPrintsARasterImageAndACut() = runBlocking {
        StarPrinterStandIn(9100, 9101, 22222).use { printer ->
            val store = PreferenceDataStoreFactory.create { File(folder.root, "settings.preferences_pb") }
            val settings = SettingsRepository(store, Dispatchers.IO)
            settings.saveString("printer", "star:TCP:127.0.0.1")
            // SupervisorJob keeps one failing child from cancelling the others; the test cancels
            // this scope itself once it has looked at the output.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            val queue = PrintQueue(StarPrinterService(ApplicationProvider.getApplicationContext()), settings, AccountOptions(), Dispatchers.IO, scope)
            queue.printers.value = ActivityHolder(Robolectric.buildActivity(Activity::class.java).get())
            // A 40 by 20 bitmap compressed as PNG at quality 100, passed to the queue as the
            // logo's bytes.
            val logo = ByteArrayOutputStream().also {
                Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()

            queue.enqueue(object : DocumentSource {
                override val name = "Receipt with logo"
                override val documentType = DocumentType.RECEIPT
                override fun buildElements(printerType: PrinterType) = listOf(PrintImage(logo, PrintElement.Alignment.Center), SpacerItem(1))
            })

            // A raster block 576 dots (72 bytes) wide, then a partial cut after feeding.
            val raster = byteArrayOf(0x1B, 0x1D, 0x53, 0x01, 72, 0)
            val cut = byteArrayOf(0x1B, 0x64, 0x03)
            val deadline = System.currentTimeMillis() + 20_000
            // Polls every 50 ms for up to 20 seconds; if the cut never arrives, the loop ends at
            // the deadline and the assertion below fails.
            while (!printer.received().contains(cut) && System.currentTimeMillis() < deadline) Thread.sleep(50)
            scope.cancel()
            val received = printer.received()
            assertTrue(received.contains(raster) && received.contains(cut))
            assertFalse(received.contains(byteArrayOf(0x07, 0x17)))
        }
    }

    @Test
    fun centeredTextLinePrintsAsDarkDotsInTheMiddleOfTheRaster() = runBlocking {
        StarPrinterStandIn(9100, 9101, 22222).use { printer ->
            val store = PreferenceDataStoreFactory.create { File(folder.root, "settings.preferences_pb") }
            val settings = SettingsRepository(store, Dispatchers.IO)
            settings.saveString("printer", "star:TCP:127.0.0.1")
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            val queue = PrintQueue(StarPrinterService(ApplicationProvider.getApplicationContext()), settings, AccountOptions(), Dispatchers.IO, scope)
            queue.printers.value = ActivityHolder(Robolectric.buildActivity(Activity::class.java).get())

            queue.enqueue(object : DocumentSource {
                override val name = "Receipt with a title"
                override val documentType = DocumentType.RECEIPT
                override fun buildElements(printerType: PrinterType) = PrintDocuments.build { builder: PrintBuilder ->
                    builder.addStyledText("TOTAL", PrintElement.TextStyle.Title, PrintElement.Alignment.Center, false)
                }
            })

            val cut = byteArrayOf(0x1B, 0x64, 0x03)
            val deadline = System.currentTimeMillis() + 20_000
            while (!printer.received().contains(cut) && System.currentTimeMillis() < deadline) Thread.sleep(50)
            scope.cancel()
            // The raster block's rows follow its 9-byte header, 72 bytes (576 dots) a row, a set bit a dark dot.
            val received = printer.received()
            // Finds the index of the first raster header; the range stops at size - 4 so that i +
            // 2 stays in bounds, and first throws if no header was sent.
            val start = (0..received.size - 4).first { i -> received[i] == 0x1B.toByte() && received[i + 1] == 0x1D.toByte() && received[i + 2] == 0x53.toByte() }
            // Reads the row count little-endian from header bytes 6 and 7, each masked to 0..255:
            // for example, 0x30 and 0x01 give 48 + 256 = 304 rows.
            val rows = (received[start + 6].toInt() and 0xFF) + (received[start + 7].toInt() and 0xFF) * 256
            // Each nonzero byte after the header is kept as its byte column, index % 72; byte 150
            // lands in column 6, which covers dots 48 to 55.
            val darkColumns = (0 until rows * 72).filter { received[start + 9 + it] != 0.toByte() }.map { it % 72 }
            assertTrue(darkColumns.isNotEmpty())
            // A five-letter word at 12 pt is far narrower than the strip: centered, it leaves both edges blank.
            assertTrue(darkColumns.toString(), darkColumns.all { it in 18..54 })
        }
    }

    @Test
    fun receiptForAPrinterWithoutIdentifierShowsARetrySnackbar() = runBlocking {
        val store = PreferenceDataStoreFactory.create { File(folder.root, "settings.preferences_pb") }
        val settings = SettingsRepository(store, Dispatchers.IO)
        // "star:" names the Star driver but no printer.
        settings.saveString("printer", "star:")
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val snackbars = AccountOptions()
        val queue = PrintQueue(StarPrinterService(ApplicationProvider.getApplicationContext()), settings, snackbars, Dispatchers.IO, scope)
        queue.printers.value = ActivityHolder(Robolectric.buildActivity(Activity::class.java).get())

        queue.enqueue(OpenDrawerAction())

        // Waits at most 10 seconds for the first non-empty message list, and single() requires
        // exactly one message in it.
        val shown = withTimeout(10_000) { snackbars.messages.first { it.isNotEmpty() } }.single()
        scope.cancel()
        assertTrue(shown.text, shown.text.endsWith("No printer identifier"))
        assertEquals(Res.string.snackbar_retry, shown.action?.label)
        assertEquals(SnackbarMessageDuration.Indefinite, shown.duration)
    }

    /**
     * Slides part over every start index; when part is longer than the array, the range is empty
     * and the result is false.
     */
    private fun ByteArray.contains(part: ByteArray) =
        (0..size - part.size).any { i -> part.indices.all { this[i + it] == part[it] } }
}
