/*
 * Lists the location's quick words from QuickWordStore and turns each tap into one store call. Add
 * appends a word, Up and Down run MoveItemAction with direction 0 or 1 over the row's index and
 * listState, and Delete removes a word. Tapping a chip opens that word's two colour pickers. Each
 * button is disabled while saving is set, since the store drops a change asked for during a save.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The quick-word settings screen in its plainest working form; the route dispatcher calls it
// through QuickWordSettingsScreen.

@Composable
fun QuickWordSettingsContent(model: QuickWordStore, onBack: () -> Unit) {
    val words by model.words.collectAsState()
    // The list MoveItemAction reorders a copy of.
    val listState = remember { mutableStateOf(words) }.apply { value = words }
    val saving by model.saving.collectAsState()
    // While no location is selected, the store's words are empty and Add stays disabled.
    val location by model.locationId.collectAsState()
    var newWord by remember { mutableStateOf("") }
    // Holds the id of the word whose pickers are open, or null for none; as an id rather than an
    // index, it stays with the word when the list is reordered.
    var colouring by remember { mutableStateOf<Uuid?>(null) }
    CataloguePage("Quick words", onBack) {
        if (location == null) Text("Choose this device's location first")
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(newWord, { newWord = it }, Modifier.weight(1f), label = { Text("New quick word") }, singleLine = true)
            // add trims the text and takes its rank from the list's size, so a word added to 3
            // words gets rank 000003.
            Button({ model.add(newWord); newWord = "" }, enabled = !saving && location != null && newWord.isNotBlank()) { Text("Add") }
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Keying rows by word id keeps each row's identity when Up or Down reorders the list.
            itemsIndexed(words, key = { _, word -> word.id.uuid.toString() }) { index, word ->
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) { ColouredName(word.value, word.textColorHex, word.backgroundColorHex) { colouring = word.quickWordId } }
                        TextButton({ MoveItemAction(model, word, index, listState, 0).invoke() }, enabled = !saving && index > 0) { Text("Up") }
                        // With 3 words, Down is disabled at index 2 and Up at index 0.
                        TextButton({ MoveItemAction(model, word, index, listState, 1).invoke() }, enabled = !saving && index < words.size - 1) { Text("Down") }
                        TextButton({ model.delete(word) }, enabled = !saving) { Text("Delete") }
                    }
                    // The pickers hide while a change is being saved: the store takes one change at a time.
                    if (colouring == word.quickWordId && !saving) {
                        // Each picker passes the other colour on as the word has it, so changing
                        // one colour keeps the other.
                        ColourPicker("Text colour", word.textColorHex) { model.colour(word, it, word.backgroundColorHex) }
                        ColourPicker("Background colour", word.backgroundColorHex) { model.colour(word, word.textColorHex, it) }
                    }
                }
            }
        }
    }
}
