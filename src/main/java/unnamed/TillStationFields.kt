package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The station editor's text field (FormFields.textField, SignatureContent kind 1): an outlined field with its label, supporting text and error. */
@Composable
fun TillStationTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, label: (@Composable () -> Unit)?, supportingText: (@Composable () -> Unit)?, isError: Boolean) {
    OutlinedTextField(value, onValueChange, modifier ?: Modifier, label = label, supportingText = supportingText, isError = isError)
}
