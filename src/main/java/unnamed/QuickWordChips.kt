package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.compose.viewmodel.koinViewModel

/**
 * A notes field ([label], over [notes]) with the quick words of the device's selected location
 * under it, in their rank and colours: a tapped word goes in at the field's selection, as
 * the first commit's quick word chip does (SwitchingCallback2 kind 3, [SwitchingCallback2Kind3]).
 */
@Composable
fun QuickWordChips(label: String, notes: MutableStateFlow<String>) {
    val store = koinViewModel<QuickWordStore>()
    val words by store.words.collectAsState()
    val text by notes.collectAsState()
    // The field's text and selection; the notes' text set from elsewhere (the package loaded) puts the cursor at its end.
    val field = remember { mutableStateOf<Any?>(TextFieldValue(text, TextRange(text.length))) }
    if ((field.value as TextFieldValue).text != text) field.value = TextFieldValue(text, TextRange(text.length))
    OutlinedTextField(field.value as TextFieldValue, { field.value = it; notes.value = it.text }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
    words.forEach { word ->
        ColouredName(word.value, word.textColorHex, word.backgroundColorHex) {
            SwitchingCallback2Kind3(word.value, field).invoke()
            notes.value = (field.value as TextFieldValue).text
        }
    }
}
