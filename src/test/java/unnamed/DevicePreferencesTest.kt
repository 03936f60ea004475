package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.sydelio.core.model.DeviceId
import com.sydelio.core.preference.DeviceMode
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DevicePreferencesTest {
    // The preferences file store needs Android tracing; the settings rules only need a store.
    private class MemoryStore : DataStore<Preferences> {
        override val data = MutableStateFlow(emptyPreferences())

        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
            transform(data.value).also { data.value = it }
    }

    @Test
    fun deviceSettingsAreStoredAndUnsetValuesReadAsNull() = runBlocking {
        val store = MemoryStore()
        val device = DevicePreferences(store)
        device.setDeviceMode(DeviceMode.entries.last())
        device.setPinLength(6)
        device.setIdleTimeoutMinutes(5)
        assertEquals(DeviceMode.entries.last(), device.deviceModeFlow.first())
        assertEquals(6, device.pinLengthFlow.first())
        assertEquals(5, device.idleTimeoutFlow.first())
        // Zero or no length removes the setting; a mode name the app no longer has reads as null.
        device.setPinLength(0)
        device.setIdleTimeoutMinutes(0)
        store.edit { it[DevicePreferences.KEY_DEVICE_MODE] = "RETIRED_MODE" }
        assertNull(device.pinLengthFlow.first())
        assertNull(device.idleTimeoutFlow.first())
        assertNull(device.deviceModeFlow.first())

        val settings = SettingsRepository(store, Dispatchers.IO)
        val id = Uuid.random()
        settings.setDeviceId(id.toString())
        assertEquals(DeviceId(id), settings.getDeviceId())
    }
}
