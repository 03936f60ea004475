/*
 * Reads scale and picture settings by taking the first snapshot emitted by the settings
 * repository's data store, and deletes the stored receipt logo through the same repository.
 */
package unnamed

import com.sydelio.core.model.ScaleProtocol
import kotlinx.coroutines.flow.first

@Suppress("TooGenericExceptionCaught")
class ScaleConfigReader(
    private val repository: SettingsRepository,
) {
    /**
     * Returns null when any of the required scale values is missing or the protocol is unknown.
     */
    suspend fun readScaleSettings(): ScaleSettings? =
        try {
            val preferences = repository.dataStore.data.first()
            val hostname = preferences[repository.scaleHostname]
            val port = preferences[repository.scalePort]
            val protocolName = preferences[repository.scaleProtocol]
            // Hostname, port and protocol must all be stored, or the result is null; motion
            // tolerance falls back to 0.0 when it is absent or not a number, so "abc" gives 0.0.
            if (hostname != null && port != null && protocolName != null) {
                val motionTolerance = preferences[repository.scaleMotionTolerance]?.toDoubleOrNull() ?: 0.0
                ScaleSettings(
                    hostname,
                    port.toInt(),
                    ScaleProtocol.valueOf(protocolName),
                    motionTolerance,
                )
            } else {
                null
            }
        } catch (e: IllegalArgumentException) {
            // ScaleProtocol.valueOf throws IllegalArgumentException for a name that matches no
            // constant, so an unknown protocol gives null.
            null
        }

    /**
     * A missing value reads as false.
     */
    suspend fun readAutoPicture(): Boolean = repository.dataStore.data.first()[repository.autoPicture] ?: false

    suspend fun removeReceiptLogo() {
        repository.removeSetting("receipt_logo")
    }
}
