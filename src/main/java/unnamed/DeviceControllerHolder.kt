package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.preference.DeviceMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The device settings' view model (RouteScreenContent2 case 0): this device's mode, its PIN
 * length and idle timeout (multi-user mode), and the ACS Bluetooth card reader, which
 * [reader] looks for and whose connection it reports.
 */
class DeviceControllerHolder(
    @JvmField val preferences: DevicePreferences,
    @JvmField val reader: NfcReaderSource,
    @JvmField val pinChange: IntegerController,
) : ViewModel() {
    val deviceMode: StateFlow<DeviceMode?> = preferences.deviceModeFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /** The PIN length as the session gate reads it: 0 while none is stored. */
    val pinLength: StateFlow<Int> = GateCalls.pinLength(preferences).stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    val idleTimeout: StateFlow<Int?> = preferences.idleTimeoutFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Why the last mode change was refused, or null. */
    val modeError = MutableStateFlow<String?>(null)

    /**
     * As DispatchTask5 kind 3 does: the current mode changes nothing; single-user mode is refused
     * while more than one user (PIN-only or card) is enrolled on this device.
     */
    fun setDeviceMode(mode: DeviceMode) {
        if (mode == deviceMode.value) return
        modeError.value = null
        if (mode == DeviceMode.SINGLE_USER && pinChange.pinOnlyUserCount + pinChange.cardUserCount > 1) {
            modeError.value = "Cannot switch to single user mode: more than one user is enrolled on this device."
            return
        }
        viewModelScope.launch { preferences.setDeviceMode(mode) }
    }

    /** A new PIN length, once confirmed: the enrolled PINs are dropped ([IntegerController]). */
    fun setPinLength(length: Int) {
        viewModelScope.launch { pinChange.setPinLength(length) }
    }

    /** Chooses the card reader to connect to (one the reader's scan lists). */
    fun selectReader(name: String) {
        viewModelScope.launch { preferences.setNfcReaderId(name) }
    }
}
