package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.sydelio.core.model.ScaleProtocol
import kotlinx.coroutines.flow.Flow

// The device settings screens (RouteScreenContent2 cases 2, 3, 7, 8 and 9 call them), in their
// plainest working form: a back button and title, then the fields each view model's state holds.

/** A settings screen's frame: back, the title, the content in a scrolling column. */
@Composable
internal fun DeviceSettingsFrame(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("Back") }
            Text(title, style = MaterialTheme.typography.headlineSmall)
        }
        content()
    }
}

@Composable
internal fun SettingField(label: String, value: String, onValueChange: (String) -> Unit, keyboardType: KeyboardType = KeyboardType.Text) {
    OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None)
}

/** One choice among several, the chosen one marked. */
@Composable
internal fun <T> ChoiceRow(label: String, choices: List<T>, chosen: T?, name: (T) -> String, onChoose: (T) -> Unit) {
    Text(label, style = MaterialTheme.typography.titleSmall)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (choice in choices) FilterChip(choice == chosen, { onChoose(choice) }, { Text(name(choice)) })
    }
}

object ScaleSettingsScreen {
    /** The scale's hostname, port, protocol and, for ENQ (the one that waits for a steady weight), the motion tolerance. */
    @JvmStatic
    @Composable
    fun Content(state: SettingsState, onBack: () -> Unit) {
        val scale = state as ScaleSettingsState
        DeviceSettingsFrame("Scale", onBack) {
            val loaded by scale.loaded.collectAsState()
            if (!loaded) {
                CircularProgressIndicator()
                return@DeviceSettingsFrame
            }
            // The first commit's body: its group of the scale's preferences (ScaleSettingsContent variant 0),
            // in the preference library's theme (its preferences read it).
            val body = remember(scale) { ScaleSettingsContent(scale.settings, 0) }
            me.zhanghai.compose.preference.ProvidePreferenceTheme(content = { Column { body.invoke(this, currentComposer, 0) } })
        }
    }
}

/** SettingsGroup.a's body: the preferences of a group (a composable of the column's scope), one under another. */
@Composable
fun PreferenceGroup(content: Function3<Any?, Any?, Any?, Any?>) {
    Column(Modifier.fillMaxWidth()) { content.invoke(this, currentComposer, 0) }
}

/** A number preference's dialog field (ScaleSettingsKeys: the port's digits, the tolerance's decimal); the keyboard's Done is the dialog's OK. */
@Composable
fun NumberPreferenceField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, onOk: () -> Unit, decimal: Boolean) {
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth(), singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = if (decimal) KeyboardType.Decimal else KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onOk() }),
    )
}

object PrinterSettingsScreen {
    /**
     * The receipt, label and document printers, each chosen among the default (Android printing)
     * and the printers found; the receipt logo, picked from the device's images or removed.
     */
    @JvmStatic
    @Composable
    fun Content(state: SettingsState, events: Flow<String>, onBack: () -> Unit) {
        val printers = state as PrinterSettingsState
        var message by remember { mutableStateOf<String?>(null) }
        LaunchedEffect(events) { events.collect { message = it } }
        val context = LocalContext.current
        val pickLogo = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) printers.setLogo(runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull())
        }
        DeviceSettingsFrame("Printers", onBack) {
            message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            val found by printers.found.collectAsState()
            val choices = printers.choices(found)
            OutlinedButton(printers::refresh) { Text("Search for printers") }
            // Each printer found with its driver's kind (Star Micronics, Zebra).
            if (found.isEmpty()) Text("No printers found")
            for (printer in found) Text("${printer.name}  ${printer.driver.label()}")
            PrinterPicker("Receipt printer", "printer", printers.receiptPrinter, choices, printers)
            PrinterPicker("Label printer", "label_printer", printers.labelPrinter, choices, printers)
            PrinterPicker("Document printer", "bol_printer", printers.documentPrinter, choices, printers)
            val logo by printers.receiptLogo.collectAsState()
            Text("Receipt logo", style = MaterialTheme.typography.titleSmall)
            Text(if (logo.isNullOrEmpty()) "No logo" else "Logo set")
            Button({ pickLogo.launch("image/*") }) { Text("Choose logo") }
            if (!logo.isNullOrEmpty()) OutlinedButton(printers::removeLogo) { Text("Remove logo") }
        }
    }

    /** One printer setting: what is stored (a printer not found now by its identifier and kind), then the choices. */
    @Composable
    private fun PrinterPicker(label: String, setting: String, stored: kotlinx.coroutines.flow.StateFlow<String?>, choices: List<PrinterChoice>, printers: PrinterSettingsState) {
        val value by stored.collectAsState()
        val key = value.orEmpty()
        // A stored printer that was not found this time shows its identifier and its driver's kind.
        val stored = key.parsePrinterConfig()?.let { "${it.identifier} (${it.driver.label()})" } ?: key
        Text("$label: " + (choices.firstOrNull { it.key == key }?.label ?: stored), style = MaterialTheme.typography.titleSmall)
        Column {
            for (choice in choices) FilterChip(choice.key == key, { printers.choose(setting, choice.key) }, { Text(choice.label) })
        }
    }
}

object CameraSettingsScreen {
    /** The camera each purpose uses: the device's back or front camera, a stored IP camera, or none. */
    @JvmStatic
    @Composable
    fun Content(state: SettingsState, events: Flow<String>, onIpCameras: () -> Unit, onBack: () -> Unit) {
        val cameras = state as CameraSettingsState
        LaunchedEffect(cameras) { cameras.reload() }
        var message by remember { mutableStateOf<String?>(null) }
        LaunchedEffect(events) { events.collect { message = it } }
        DeviceSettingsFrame("Cameras", onBack) {
            message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            val ipCameras by cameras.ipCameras.collectAsState()
            val choices: List<Pair<com.sydelio.core.model.CameraId?, String>> =
                listOf(com.sydelio.core.model.DeviceCameraId(com.sydelio.core.model.DeviceCameraPosition.Back) to "Back camera",
                    com.sydelio.core.model.DeviceCameraId(com.sydelio.core.model.DeviceCameraPosition.Front) to "Front camera") +
                    ipCameras.map { it.id to it.name } + (null to "Disabled")
            for ((purpose, flow) in cameras.chosen) {
                val chosen by flow.collectAsState()
                Text(when (purpose) {
                    com.sydelio.core.model.CameraPurpose.LicenseCapture -> "Licence camera"
                    com.sydelio.core.model.CameraPurpose.ScaleCapture -> "Scale camera"
                    com.sydelio.core.model.CameraPurpose.VehicleCapture -> "Vehicle camera"
                }, style = MaterialTheme.typography.titleSmall)
                Column {
                    for ((id, label) in choices) FilterChip(id == chosen, { cameras.choose(purpose, id) }, { Text(label) })
                }
            }
            OutlinedButton(onIpCameras) { Text("IP cameras") }
            val scanners by cameras.scanners.collectAsState()
            val scanner by cameras.licenseScanner.collectAsState()
            Text("Licence scanner: " + (scanner?.name ?: "None"), style = MaterialTheme.typography.titleSmall)
            if (scanners.isEmpty()) Text("Looking for scanners")
            Column {
                for (found in scanners) FilterChip(found == scanner, { cameras.chooseScanner(found) }, { Text(found.name) })
                FilterChip(scanner == null, { cameras.chooseScanner(null) }, { Text("No scanner") })
            }
        }
    }
}

object IpCameraListScreen {
    /**
     * The stored IP cameras, each a row of the first commit's CameraSettingsContent (id 0 its name,
     * id 1 its state's icon) over its stream address; one opens its editor, Add opens a new camera's.
     */
    @JvmStatic
    @Composable
    fun Content(viewModel: IpCameraListViewModel, onSelect: SingleArgLambda, onBack: () -> Unit, onAdd: () -> Unit) {
        LaunchedEffect(viewModel) { viewModel.reload() }
        val cameras by viewModel.cameraList.collectAsState()
        DeviceSettingsFrame("IP cameras", onBack) {
            if (cameras.isEmpty()) Text("No IP cameras")
            for (camera in cameras) {
                val name = remember(camera) { CameraSettingsContent(camera, 0) }
                val state = remember(camera) { CameraSettingsContent(camera, 1) }
                Row(Modifier.fillMaxWidth().clickable { viewModel.select(camera, onSelect) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        name.invoke(currentComposer, 0)
                        camera.settings?.streamUrl?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                    state.invoke(currentComposer, 0)
                }
            }
            Button(onAdd) { Text("Add camera") }
        }
    }
}

object IpCameraEditScreen {
    /** An IP camera's fields; Connect checks the credentials and fills the stream and snapshot addresses. */
    @JvmStatic
    @Composable
    fun Content(viewModel: IpCameraEditViewModel, onBack: () -> Unit) {
        DeviceSettingsFrame("IP camera", onBack) {
            val loaded by viewModel.loaded.collectAsState()
            if (!loaded) {
                CircularProgressIndicator()
                return@DeviceSettingsFrame
            }
            val busy by viewModel.busy.collectAsState()
            val message by viewModel.message.collectAsState()
            EditField("Name", viewModel.name)
            EditField("Address", viewModel.address)
            EditField("Username", viewModel.username)
            EditField("Password", viewModel.password, KeyboardType.Password)
            EditField("Stream URL", viewModel.streamUrl)
            EditField("Snapshot URL", viewModel.snapshotUrl)
            message?.let { Text(it) }
            if (busy) CircularProgressIndicator()
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(viewModel::connect, enabled = !busy) { Text("Connect") }
                Button({ viewModel.save(onBack) }, enabled = !busy) { Text("Save") }
                TextButton({ viewModel.delete(onBack) }, enabled = !busy) { Text("Delete") }
            }
        }
    }

    @Composable
    private fun EditField(label: String, value: kotlinx.coroutines.flow.MutableStateFlow<String>, keyboardType: KeyboardType = KeyboardType.Text) {
        val text by value.collectAsState()
        SettingField(label, text, { value.value = it }, keyboardType)
    }
}
