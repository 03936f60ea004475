/*
 * Wraps a Preferences DataStore, running every read and write on the injected dispatcher. Fixed
 * keys hold devices, scale settings and the selected location. The string-named methods build a
 * typed key per call. getDeviceId throws until an id is stored, which storeDeviceIdOnce ensures.
 * The location is stored as its uuid string and parsed back by observeSelectedLocation. Each edit
 * is one atomic DataStore transaction.
 */
package unnamed

import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class SettingsRepository(
    internal val dataStore: DataStore<Preferences>,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The strings are the stored names, so renaming a key leaves values written under the old name
     * unread.
     */
    internal val printer = PreferenceKey<String>("printer")
    internal val labelPrinter = PreferenceKey<String>("label_printer")
    internal val bolPrinter = PreferenceKey<String>("bol_printer")
    internal val autoPicture = PreferenceKey<Boolean>("auto_picture")
    private val deviceId = PreferenceKey<String>("device_id")
    internal val scaleHostname = PreferenceKey<String>("scale_hostname")
    internal val scalePort = PreferenceKey<String>("scale_port")
    internal val scaleProtocol = PreferenceKey<String>("scale_protocol")
    internal val scaleMotionTolerance = PreferenceKey<String>("scale_motion_tolerance")
    private val releaseNotesVersion = PreferenceKey<String>("release_notes_version")
    private val selectedLocationId = PreferenceKey<String>("selected_location_id")
    /**
     * Built on first use; unknown fields in stored JSON are ignored instead of failing decoding.
     */
    internal val json = lazy { Json { ignoreUnknownKeys = true } }
    internal val dispatcher: CoroutineDispatcher get() = ioDispatcher

    suspend fun getDeviceId(): DeviceId {
        return withContext(ioDispatcher) {
            // Reads one snapshot. A missing id throws IllegalArgumentException, and a malformed
            // string makes Uuid.parse throw.
            val settings = dataStore.data.firstOrNull()
            DeviceId(Uuid.parse(
                requireNotNull(
                    settings?.get(deviceId)
                )
            ))
        }
    }

    /**
     * The string is stored unchecked, so a non-uuid value only fails later, in getDeviceId.
     */
    suspend fun setDeviceId(s: String) {
        return withContext(ioDispatcher) {
            dataStore.edit {
                it[deviceId] = s
            }
        }
    }

    /**
     * At the program's start (SydeLioApplication, before any screen reads it): a fresh install has
     * no device id, which getDeviceId requires, so a random DeviceId is stored once; a stored one stays.
     */
    fun storeDeviceIdOnce() = runBlocking(ioDispatcher) {
        // Check and write happen inside one runBlocking, blocking the calling thread until both
        // finish.
        if (dataStore.data.firstOrNull()?.get(deviceId) == null) setDeviceId(DeviceId().uuid.toString())
    }

    fun observeString(key: String): Flow<String?> {
        // Emits null while the key is absent, and again after each DataStore change.
        return dataStore.data.map { it[PreferenceKey<String>(key)] }.flowOn(ioDispatcher)
    }

    fun observeLocations() =
        dataStore.data.map { it[selectedLocationId] }.flowOn(ioDispatcher)

    /**
     * Same key type and result as observeString.
     */
    fun observeSetting(key: String) = dataStore.data.map() { it[PreferenceKey<String>(key)] }.flowOn(ioDispatcher)

    suspend fun saveBoolean(key: String, value: Boolean) {
        withContext(ioDispatcher) {
            dataStore.edit { settings ->
                settings[PreferenceKey<Boolean>(key)] = value
            }
        }
    }

    suspend fun saveInt(key: String, value: Int) {
        withContext(ioDispatcher) {
            dataStore.edit { settings ->
                settings[PreferenceKey<Int>(key)] = value
            }
        }
    }

    suspend fun saveString(key: String, value: String) {
        withContext(ioDispatcher) {
            dataStore.edit { settings ->
                settings[PreferenceKey<String>(key)] = value
            }
        }
    }

    suspend fun removeSetting(key: String) {
        withContext(ioDispatcher) {
            dataStore.edit { settings ->
                settings.remove(PreferenceKey<String>(key))
            }
        }
    }

    /**
     * Stores the camera under the purpose's key as the CameraId's JSON (LocalStoreTask kind 21,
     * run by CameraCaptureCoroutine), as the camera screen reads it back.
     */
    suspend fun setCameraForPurpose(purpose: CameraPurpose, id: CameraId) {
        // The coroutine object is cast to the block type withContext expects and runs on the IO
        // dispatcher.
        @Suppress("UNCHECKED_CAST")
        withContext(ioDispatcher, CameraCaptureCoroutine(this, purpose, id, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }

    suspend fun clearSetting(key: String) {
        withContext(ioDispatcher) {
            dataStore.edit { settings ->
                settings.remove(PreferenceKey<Boolean>(key))
            }
        }
    }

    suspend fun saveProfile(x: LocationId) {
        withContext(ioDispatcher) {
            dataStore.edit { settings ->
                settings[selectedLocationId] = x.uuid.toString()
            }
        }
    }

    /** The location saveProfile wrote, as the LocationId it was (null until one is saved). */
    fun observeSelectedLocation(): Flow<LocationId?> = observeLocations().map { it?.let { LocationId(Uuid.parse(it)) } }
}
