package unnamed

import com.sydelio.hardware.nfc.NfcReaderStatus
import com.sydelio.receipts.SydeLioApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AcsBluetoothNfcReaderTest {
    /** The reader chosen in the device settings is listed first, unavailable until it connects. */
    @Test
    fun selectedReaderIsListedUntilItConnects() = runBlocking {
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        graph.profileLazy.value.setNfcReaderId("ACR1555U-0001")
        val reader = graph.clockManagerLazy.value
        reader.start()
        try {
            val readers = withTimeout(10_000) { reader.status.first { it.isNotEmpty() } }
            assertEquals(listOf("ACR1555U-0001"), readers.map { it.name })
            assertEquals(NfcReaderStatus.Unavailable, readers[0].status)
        } finally {
            reader.stop()
        }
    }
}
