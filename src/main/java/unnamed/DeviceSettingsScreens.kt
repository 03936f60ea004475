package unnamed

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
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
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType))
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
            var hostname by remember { mutableStateOf(scale.hostname.value.orEmpty()) }
            var port by remember { mutableStateOf(scale.port.value.orEmpty()) }
            var tolerance by remember { mutableStateOf(scale.motionTolerance.value.orEmpty()) }
            val protocol by scale.protocol.collectAsState()
            SettingField("Hostname", hostname, { hostname = it; scale.setHostname(it) })
            SettingField("Port", port, { if (it.all(Char::isDigit)) { port = it; scale.setPort(it) } }, KeyboardType.Number)
            ChoiceRow("Protocol", ScaleProtocol.entries, ScaleProtocol.entries.firstOrNull { it.name == protocol }, { it.name.replace('_', '-') }, scale::setProtocol)
            if (protocol == ScaleProtocol.ENQ.name) {
                SettingField("Motion tolerance", tolerance, { tolerance = it; scale.setMotionTolerance(it) }, KeyboardType.Decimal)
            }
        }
    }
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

    /** One printer setting: what is stored (or the stored value itself when it is no choice), then the choices. */
    @Composable
    private fun PrinterPicker(label: String, setting: String, stored: kotlinx.coroutines.flow.StateFlow<String?>, choices: List<PrinterChoice>, printers: PrinterSettingsState) {
        val value by stored.collectAsState()
        val key = value.orEmpty()
        Text(label, style = MaterialTheme.typography.titleSmall)
        Text(choices.firstOrNull { it.key == key }?.label ?: key)
        Column {
            for (choice in choices) FilterChip(choice.key == key, { printers.choose(setting, choice.key) }, { Text(choice.label) })
        }
    }
}
