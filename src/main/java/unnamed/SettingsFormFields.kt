@file:JvmName("SettingsFormFields")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

// What SettingsContent's second body (the conveyor settings form) calls, written from it: nothing in
// the tree builds that form.

/** The conveyor the form edits (SettingsContent keys its effect on it); the form reads no member of it. */
class ConveyorModel

/** An entry of the form's option dropdown (SettingsContent's option state holds the chosen one). */
class SelectableOption(val label: String)

/** Whether the checked switch is enabled while the expanded switch is on (SettingsContent consumes it). */
@JvmField
val LocalEnabledAlpha = staticCompositionLocalOf { true }

/**
 * The effect SettingsContent keys on the label field: once the label is edited, the field's error
 * (its StringResource in [fieldError]) is cleared. A guess: the form's own lines tell only its keys.
 */
@Suppress("UNUSED_PARAMETER")
fun labelFieldEffect(
    label: TextFieldState,
    model: ConveyorModel?,
    shape: RoundedCornerShape?,
    fieldError: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { label.text.toString() }.drop(1).collect { fieldError.value = null }
}

/** A titled dropdown (SettingsContent's unit and option pickers): the chosen value, a menu of [options]. */
@Composable
fun dropdownField(
    value: Any?,
    options: List<*>,
    label: String,
    onSelected: SingleArgLambda,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    itemLabel: (Any?) -> String,
    placeholder: String? = null,
) {
    var expanded by remember { mutableStateOf(false) }
    Column(modifier) {
        Text(label)
        Box {
            TextButton(onClick = { if (!readOnly) expanded = true }) {
                Text(if (value == null) placeholder ?: "" else itemLabel(value))
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                options.forEach { option ->
                    DropdownMenuItem(text = { Text(itemLabel(option)) }, onClick = {
                        onSelected.invoke(option)
                        expanded = false
                    })
                }
            }
        }
    }
}

/** A switch with its title (SettingsContent's four switches). */
@Composable
fun labeledSwitch(
    label: String,
    checked: Boolean,
    onCheckedChange: SingleArgLambda,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showTitleFirst: Boolean = false,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (showTitleFirst) Text(label)
        Switch(checked = checked, onCheckedChange = { onCheckedChange.invoke(it) }, enabled = enabled)
        if (!showTitleFirst) Text(label)
    }
}

/** A numeric text field with its title (SettingsContent's speed and width; ColumnLookup.render). */
@Composable
fun numberField(label: String, state: TextFieldState, modifier: Modifier?, readOnly: Boolean) {
    OutlinedTextField(
        state = state,
        modifier = modifier ?: Modifier,
        readOnly = readOnly,
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    )
}
