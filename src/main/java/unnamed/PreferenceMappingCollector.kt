/*
 * Maps each value before passing it downstream, with kind choosing the mapping. Kind 0 decodes a
 * JSON string to CameraId and kind 1 reads the camera ID key from Preferences. Any other kind
 * parses the location ID key as a UUID into LocationId.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.LocationId
import kotlinx.coroutines.flow.FlowCollector

private class PreferenceMappingCollector constructor(
    private val collector: FlowCollector<Any?>,
    private val store: CameraSettingsStore,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> collector.emit((value as String?)?.let {
                try {
                    store.json.decodeFromString(CameraId.serializer(), it)
                } catch (e: IllegalArgumentException) {
                    // A decoding failure is emitted as null instead of ending the flow.
                    null
                }
            })
            1 -> collector.emit((value as Preferences).get(store.cameraIdKey))
            else -> collector.emit(((value as Preferences).get(store.locationIdKey) as String?)?.let { raw ->
                (try {
                    MiscHelpers.parseUuid(raw)
                } catch (e: IllegalArgumentException) {
                    null
                })?.let { LocationId(it) }
            })
        }
    }
}
