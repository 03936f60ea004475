package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.Role
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Plain composables the hand-lowered settings code calls through its Java entry points
// (OptionPickers, TextLabels, the scanner picker).

/** A text in the theme's body style. */
@Composable
fun PlainText(text: String) {
    Text(text, style = MaterialTheme.typography.bodyLarge)
}

/**
 * A settings row that picks one of [options]: it shows [label] and the [selectedContent] of the
 * chosen one; tapping it lists the options below it, each shown by [optionLabel]; choosing one
 * hands it to [onSelect] and closes the list.
 */
@Composable
fun OptionPicker(
    label: String,
    selected: Any?,
    options: List<*>,
    onSelect: (Any?) -> Unit,
    selectedContent: (@Composable () -> Unit)?,
    optionLabel: Function3<Any?, Any, Int, Any?>,
) {
    var expanded by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(label, style = MaterialTheme.typography.bodyLarge)
            if (selectedContent != null) selectedContent() else Text(optionLabel.invoke(selected, currentComposer, 0).toString())
        }
        if (expanded) {
            for (option in options) {
                val text = optionLabel.invoke(option, currentComposer, 0).toString()
                Row(
                    Modifier.fillMaxWidth().selectable(option == selected, role = Role.RadioButton) {
                        expanded = false
                        onSelect(option)
                    }.padding(start = 32.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(option == selected, null)
                    Text(text, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/** The scanner picker of the settings' device section: each hardware scanner's section. */
@Composable
fun ScannerPicker(entries: ScannerChoices) {
    for (scanner in entries.items) ZebraScannerSection(scanner as ZebraBarcodeScannerManager)
}

/** The hardware scanners the settings screen offers in its picker (the graph's Zebra scanner manager). */
class ScannerChoices(@JvmField val items: List<Any>)

/** What SettingsScreenContent's notices hold: the scanners its picker offers, and the settings store (ComposeUtils3.showCashDrawer reads it). */
class ReportKey(@JvmField val entries: ScannerChoices, @JvmField val settingsRepository: SettingsRepository)

/** The footer row's value: the installed app's version name. */
object AppVersion {
    fun name(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}

/** A picker option's label as LabelFunction gives it. */
class LabelText(@JvmField val text: String) {
    override fun toString(): String = text
}
