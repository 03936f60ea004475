/*
 * Checks that the profile preferences store device mode, PIN length and idle timeout. Setting zero
 * clears the numeric ones. Each value is read back as the first item of its flow.
 */
package unnamed

import com.sydelio.core.preference.DeviceMode
import com.sydelio.receipts.SydeLioApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DevicePreferencesTest {
    /**
     * A getter, so every read goes through the running application's graph.
     */
    private val prefs get() = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph.profileLazy.value

    @Test
    fun deviceSettingsAreKeptAndCleared() = runBlocking {
        // Held once so the writes and reads below go to one instance.
        val prefs = prefs
        prefs.setDeviceMode(DeviceMode.MULTI_USER)
        prefs.setPinLength(6)
        prefs.setIdleTimeoutMinutes(5)
        // first() returns the current stored value, so each assertion sees the write before it.
        assertEquals(DeviceMode.MULTI_USER, prefs.deviceModeFlow.first())
        assertEquals(6, prefs.pinLengthFlow.first())
        assertEquals(5, prefs.idleTimeoutFlow.first())
        // Zero (or no length) removes the setting rather than storing it.
        prefs.setPinLength(0)
        prefs.setIdleTimeoutMinutes(0)
        // A null read means the key is absent, not set to zero.
        assertNull(prefs.pinLengthFlow.first())
        assertNull(prefs.idleTimeoutFlow.first())
    }
}
