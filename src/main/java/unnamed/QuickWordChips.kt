package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.compose.viewmodel.koinViewModel

/**
 * The quick words of the device's selected location (job 31), in their rank and colours, under a
 * notes field: a tapped word is added to the end of [notes].
 */
@Composable
fun QuickWordChips(notes: MutableStateFlow<String>) {
    val store = koinViewModel<QuickWordStore>()
    val words by store.words.collectAsState()
    words.forEach { word ->
        ColouredName(word.value, word.textColorHex, word.backgroundColorHex) { notes.value = (notes.value.trimEnd() + " " + word.value).trim() }
    }
}
