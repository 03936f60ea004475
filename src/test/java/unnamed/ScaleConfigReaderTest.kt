/*
 * Saves scale settings one key at a time into a DataStore file in a temporary folder and checks
 * what ScaleConfigReader builds after each step. It builds nothing without a protocol. Once
 * MT_SICS is set, it builds the host, the parsed port, the protocol and the motion tolerance. It
 * builds nothing again for RS232.
 */
package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.sydelio.core.model.ScaleProtocol
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaleConfigReaderTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun scaleSettingsAreReadFromTheStoredValues() = runBlocking {
        val store = PreferenceDataStoreFactory.create { File(folder.root, "settings.preferences_pb") }
        val settings = SettingsRepository(store, Dispatchers.IO)
        val reader = ScaleConfigReader(settings)
        settings.saveString("scale_hostname", "127.0.0.1")
        settings.saveString("scale_port", "8000")
        // Without a protocol the scale is not set up.
        assertNull(reader.readScaleSettings())

        settings.saveString("scale_protocol", "MT_SICS")
        // A tolerance that is not a number reads as 0.0 rather than making the settings null.
        settings.saveString("scale_motion_tolerance", "x")
        assertEquals(ScaleSettings("127.0.0.1", 8000, ScaleProtocol.MT_SICS, 0.0), reader.readScaleSettings())

        settings.saveString("scale_motion_tolerance", "0.2")
        assertEquals(ScaleSettings("127.0.0.1", 8000, ScaleProtocol.MT_SICS, 0.2), reader.readScaleSettings())

        // Host and port stay set, yet this protocol value gives null again.
        settings.saveString("scale_protocol", "RS232")
        assertNull(reader.readScaleSettings())
    }
}
