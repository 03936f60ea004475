/*
 * Keeps device settings as strings in a Preferences DataStore and exposes each one as a Flow
 * parsed back to its type, emitting null when the key is missing or unparsable. Setters write
 * through edit. Pin length and idle timeout remove their key instead of storing a value that is
 * not positive.
 */
package unnamed

import com.sydelio.core.preference.DeviceMode
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.map
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class DevicePreferences(
    private val dataStore: DataStore<Preferences>
) {
    companion object {
        val KEY_DEVICE_MODE = PreferenceKey<String>("device_mode")
        val KEY_DEVICE_PIN_LENGTH = PreferenceKey<String>("device_pin_length")
        val KEY_DEVICE_IDLE_TIMEOUT_MINUTES = PreferenceKey<String>("device_idle_timeout_minutes")
        val KEY_NFC_READER_ID = PreferenceKey<String>("nfc_reader_id")
    }

    val deviceModeFlow = dataStore.data.map { prefs ->
        prefs[KEY_DEVICE_MODE]?.let {
            try {
                DeviceMode.valueOf(it)
            } catch (e: IllegalArgumentException) { null }
        }
    }
    /**
     * Non-numeric text emits null, the same as a missing key.
     */
    val pinLengthFlow = dataStore.data.map { prefs -> prefs[KEY_DEVICE_PIN_LENGTH]?.toIntOrNull() }
    val idleTimeoutFlow = dataStore.data.map { prefs -> prefs[KEY_DEVICE_IDLE_TIMEOUT_MINUTES]?.toIntOrNull() }
    val nfcReaderIdFlow = dataStore.data.map { prefs -> prefs[KEY_NFC_READER_ID] }

    suspend fun clearAll() {
        // Clears every key in this DataStore, not only the four declared here.
        dataStore.edit { it.clear() }
    }
    suspend fun setDeviceMode(mode: DeviceMode) {
        dataStore.edit { it[KEY_DEVICE_MODE] = mode.name }
    }
    suspend fun setPinLength(length: Int?) {
        dataStore.edit { prefs ->
            val value = (length ?: 0).takeIf { it > 0 }?.toString()
            if (value != null) prefs[KEY_DEVICE_PIN_LENGTH] = value else prefs.remove(KEY_DEVICE_PIN_LENGTH)
        }
    }
    suspend fun setNfcReaderId(readerId: String) {
        dataStore.edit { it[KEY_NFC_READER_ID] = readerId }
    }
    suspend fun setIdleTimeoutMinutes(minutes: Int) {
        dataStore.edit { prefs ->
            val value = minutes.takeIf { it > 0 }?.toString()
            if (value != null) prefs[KEY_DEVICE_IDLE_TIMEOUT_MINUTES] = value else prefs.remove(KEY_DEVICE_IDLE_TIMEOUT_MINUTES)
        }
    }
}
