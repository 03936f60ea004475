@file:JvmName("DeviceSettingsScreen")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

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
 * The device settings (Route.DeviceSettings): the first commit's body (DeviceSettingsContent id 0,
 * its card, which shows id 1: the device mode, and in multi-user mode the PIN length, the idle
 * timeout and the ACS Bluetooth card reader with its connection status) over the ten values it
 * captures, held here; under a Back button and the title. A new PIN length that the body holds
 * for confirmation asks first (PinRemovalConfirmAction's warning); the reader button lists the
 * readers found to choose from.
 */
@Composable
fun Content(viewModel: DeviceControllerHolder, onBack: () -> Unit) {
    val mode = ComposeUtils2.collectStateFlowAsState(viewModel.deviceMode, null, currentComposer, 1)
    val pinLength = ComposeUtils2.collectStateFlowAsState(viewModel.pinLength, null, currentComposer, 1)
    val idleTimeout = ComposeUtils2.collectStateFlowAsState(viewModel.idleTimeout, null, currentComposer, 1)
    // The body's message (a refused mode), its PIN length waiting for confirmation, and whether the reader list shows.
    val error = remember { mutableStateOf<String?>(null) }
    val pendingPinLength = remember { mutableStateOf<Int?>(null) }
    val choosingReader = remember { mutableStateOf(false) }
    val session = LocalSession.current
    val body = remember(viewModel, session) {
        DeviceSettingsContent(
            viewModel.pinChange, pinLength, viewModel, viewModel.reader, error, mode, session, pendingPinLength, idleTimeout, choosingReader, 0,
        )
    }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("Back") }
            Text("This device", style = MaterialTheme.typography.headlineSmall)
        }
        if (choosingReader.value) {
            val selected by viewModel.reader.adapterState.collectAsState()
            val readers by viewModel.reader.status.collectAsState()
            Column(Modifier.padding(horizontal = 16.dp)) {
                SectionTitle("Choose a reader")
                if (readers.isEmpty()) Text("No readers found", style = MaterialTheme.typography.bodyMedium)
                for (found in readers) {
                    Choice("${found.name} (${found.status})", found.name == selected) {
                        choosingReader.value = false
                        viewModel.selectReader(found.name)
                    }
                }
                TextButton({ choosingReader.value = false }) { Text("Cancel") }
            }
        }
        Column(Modifier.weight(1f)) { body.invoke(this, currentComposer, 0) }
    }
    pendingPinLength.value?.let { length ->
        val warning = remember(length) { PinRemovalConfirmAction(viewModel.pinChange.pinOnlyUserCount, viewModel.pinChange.cardUserCount) }
        AlertDialog(
            onDismissRequest = { pendingPinLength.value = null },
            confirmButton = { TextButton({ pendingPinLength.value = null; viewModel.setPinLength(length) }) { Text("Change PIN length") } },
            dismissButton = { TextButton({ pendingPinLength.value = null }) { Text("Cancel") } },
            title = { Text("PIN length: $length digits") },
            text = { warning.invoke(currentComposer, 0) },
        )
    }
}

/** ResultUtils.b's body (DeviceSettingsContent's card): [content], of the column's scope, in a column that scrolls. */
@Composable
fun SettingsCard(modifier: Modifier, arrangement: Arrangement.Vertical, padding: PaddingValues, content: Function3<Any?, Any?, Any?, Any?>) {
    Column(modifier.verticalScroll(rememberScrollState()).padding(padding), verticalArrangement = arrangement) {
        content.invoke(this, currentComposer, 0)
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
 * ModuleScope.g's field (DeviceSettingsContent id 2, the vehicle's fields): an outlined text field
 * labelled [label], at most [maxLength] characters, the number keyboard for [keyboardType] 3 and
 * the Next key for [imeAction] 6, on one line when [singleLine].
 */
@Composable
fun LabelledField(state: TextFieldState, label: StringResource, maxLength: Int, keyboardType: Int, imeAction: Int, singleLine: Boolean) {
    OutlinedTextField(
        state, Modifier.fillMaxWidth(),
        label = { Text(stringResource(label)) },
        inputTransformation = InputTransformation.maxLength(maxLength),
        keyboardOptions = KeyboardOptions(
            keyboardType = if (keyboardType == 3) KeyboardType.Number else KeyboardType.Unspecified,
            imeAction = if (imeAction == 6) ImeAction.Next else ImeAction.Unspecified,
        ),
        lineLimits = if (singleLine) TextFieldLineLimits.SingleLine else TextFieldLineLimits.MultiLine(),
    )
}
