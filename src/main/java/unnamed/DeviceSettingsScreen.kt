@file:JvmName("DeviceSettingsScreen")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.sydelio.core.preference.DeviceMode
import com.sydelio.hardware.nfc.NfcReaderStatus

/** The PIN lengths a multi-user device may ask for. */
@JvmField
val pinLengthOptions: List<Int> = listOf(4, 5, 6)

/** The idle timeouts (minutes) after which a multi-user device locks. */
@JvmField
val idleTimeoutOptions: List<Int> = listOf(1, 2, 5, 10, 15, 30)

/** A device settings section's title. */
@Composable
fun SectionTitle(title: String) {
    Text(title, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
}

/**
 * The device settings (Route.DeviceSettings): the device mode; in multi-user mode the PIN length,
 * the idle timeout and the ACS Bluetooth card reader, with its connection status.
 */
@Composable
fun Content(viewModel: DeviceControllerHolder, onBack: () -> Unit) {
    val mode by viewModel.deviceMode.collectAsState()
    val pinLength by viewModel.pinLength.collectAsState()
    val idleTimeout by viewModel.idleTimeout.collectAsState()
    // A PIN length other than the stored one waits for the warning's confirmation (StateUpdater kind 0).
    var pendingPinLength by remember { mutableStateOf<Int?>(null) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("Back") }
            Text("This device", style = MaterialTheme.typography.headlineSmall)
        }
        SectionTitle("Device mode")
        for (choice in DeviceMode.entries) {
            Choice(if (choice == DeviceMode.MULTI_USER) "Multiple employees" else "Single user", choice == mode) { viewModel.setDeviceMode(choice) }
        }
        val modeError by viewModel.modeError.collectAsState()
        modeError?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium) }
        if (mode == DeviceMode.MULTI_USER) {
            // The first commit's pickers (DeviceSettingsContent): CommonUtils5's selector field,
            // which the first commit calls buildLayoutItem, with the options' labels.
            SectionTitle("PIN length")
            CommonUtils5.selectorField(
                pinLength, pinLengthOptions, "PIN length", { length -> if (length != pinLength) pendingPinLength = length as Int },
                Modifier, false, DeviceSettingsLabel(13), PickerComponents.defaultTrailing, currentComposer, 432, 176,
            )
            SectionTitle("Idle timeout")
            CommonUtils5.selectorField(
                idleTimeout, idleTimeoutOptions, "Idle timeout", { minutes -> viewModel.setIdleTimeout(minutes as Int) },
                Modifier, false, DeviceSettingsLabel(14), PickerComponents.defaultTrailing, currentComposer, 432, 176,
            )
            SectionTitle("NFC reader")
            val selected by viewModel.reader.adapterState.collectAsState()
            val readers by viewModel.reader.status.collectAsState()
            val connected = readers.any { it.name == selected && it.status == NfcReaderStatus.Connected }
            Text(
                if (selected == null) "No reader selected" else selected + if (connected) " — connected" else " — unavailable",
                color = if (selected != null && !connected) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            for (found in readers) Choice("${found.name} (${found.status})", found.name == selected) { viewModel.selectReader(found.name) }
        }
    }
    pendingPinLength?.let { length ->
        val warning = remember(length) { PinRemovalConfirmAction(viewModel.pinChange.pinOnlyUserCount, viewModel.pinChange.cardUserCount) }
        AlertDialog(
            onDismissRequest = { pendingPinLength = null },
            confirmButton = { TextButton({ pendingPinLength = null; viewModel.setPinLength(length) }) { Text("Change PIN length") } },
            dismissButton = { TextButton({ pendingPinLength = null }) { Text("Cancel") } },
            title = { Text("PIN length: $length digits") },
            text = { warning.invoke(currentComposer, 0) },
        )
    }
}

/** One choice of a settings list: a radio button and its label. */
@Composable
private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton, onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected, null)
        Text(label, Modifier.padding(start = 8.dp))
    }
}

/**
 * The device settings pickers' option labels (UiContentLambda kinds 13 and 14; that file is out):
 * kind 13 a PIN length ("4 digits"), kind 14 an idle timeout ("Never", "1 minute", "5 minutes").
 */
class DeviceSettingsLabel(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(value: Any?, composer: Any?, changed: Any?): Any? = when {
        kind == 13 -> "$value digits"
        value == null -> "Never"
        value == 1 -> "1 minute"
        else -> "$value minutes"
    }
}
