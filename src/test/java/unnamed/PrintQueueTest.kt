package unnamed

import android.app.Activity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.sydelio.hardware.print.StarPrinterStandIn
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrintQueueTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun queuedReceiptReachesTheLanPrinterAsCommandBytes() = runBlocking {
        StarPrinterStandIn(9100, 9101, 22222).use { printer ->
            val store = PreferenceDataStoreFactory.create { File(folder.root, "settings.preferences_pb") }
            val settings = SettingsRepository(store, Dispatchers.IO)
            settings.saveString("printer", "star:TCP:127.0.0.1")
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            val queue = PrintQueue(StarPrinterService(ApplicationProvider.getApplicationContext()), settings, AccountOptions(), Dispatchers.IO, scope)
            queue.printers.value = ActivityHolder(Robolectric.buildActivity(Activity::class.java).get())

            // The open-drawer receipt: no image, only the drawer's open.
            queue.enqueue(OpenDrawerAction())

            // ESC @ starts the document and BEL opens drawer 1, then the job's end mark (ETB).
            val job = byteArrayOf(0x1B, 0x40, 0x07, 0x17)
            val deadline = System.currentTimeMillis() + 20_000
            while (!printer.received().contains(job) && System.currentTimeMillis() < deadline) Thread.sleep(50)
            scope.cancel()
            assertTrue(printer.received().contains(job))
        }
    }

    private fun ByteArray.contains(part: ByteArray) =
        (0..size - part.size).any { i -> part.indices.all { this[i + it] == part[it] } }
}
