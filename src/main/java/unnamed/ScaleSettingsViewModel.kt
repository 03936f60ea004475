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
 * The scale_* settings ScaleConfigReader reads, as the first commit's body (ScaleSettingsContent)
 * edits them: the screen shows its preferences over [settings] once the store has been read.
 */
class ScaleSettingsState(@JvmField val settings: SettingsRepository, scope: CoroutineScope) : SettingsState {
    /** False until the store has been read. */
    val loaded: StateFlow<Boolean> = settings.dataStore.data.map { true }.stateIn(scope, SharingStarted.Eagerly, false)
}
