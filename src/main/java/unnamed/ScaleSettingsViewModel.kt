package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.ScaleProtocol
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Route.ScaleSettings: the scale indicator's address, protocol and motion tolerance. */
class ScaleSettingsViewModel(settings: SettingsRepository) : ViewModel() {
    @JvmField
    val state: SettingsState = ScaleSettingsState(settings, viewModelScope)
}

/**
 * The scale_* settings ScaleConfigReader reads: each edit is stored at once (as the editor fields
 * of ScaleSettingsContent store them); an emptied field removes its setting.
 */
class ScaleSettingsState(private val settings: SettingsRepository, private val scope: CoroutineScope) : SettingsState {
    val hostname: StateFlow<String?> = observe("scale_hostname")
    val port: StateFlow<String?> = observe("scale_port")
    val protocol: StateFlow<String?> = observe("scale_protocol")
    val motionTolerance: StateFlow<String?> = observe("scale_motion_tolerance")

    /** False until the store has been read (the fields then start from the stored values). */
    val loaded: StateFlow<Boolean> = settings.dataStore.data.map { true }.stateIn(scope, SharingStarted.Eagerly, false)

    private fun observe(key: String) = settings.observeSetting(key).stateIn(scope, SharingStarted.Eagerly, null)

    fun setHostname(value: String) = save("scale_hostname", value.trim())

    /** Digits only: anything else is not stored. */
    fun setPort(value: String) {
        if (value.isEmpty() || value.toIntOrNull() != null) save("scale_port", value)
    }

    fun setProtocol(value: ScaleProtocol) = save("scale_protocol", value.name)

    fun setMotionTolerance(value: String) {
        if (value.isEmpty() || value.toDoubleOrNull() != null) save("scale_motion_tolerance", value)
    }

    private fun save(key: String, value: String) {
        scope.launch { if (value.isEmpty()) settings.removeSetting(key) else settings.saveString(key, value) }
    }
}
