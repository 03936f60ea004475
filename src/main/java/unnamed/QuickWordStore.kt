package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.QuickWordId
import com.sydelio.core.model.QuickWordSave
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// Settings -> Quick words (Route.QuickWordSettings, RouteScreenContent case 11): the note snippets
// of the device's location, in their order (rank), each in its colours.

/** The cache's row of the word goes (the first commit's DeleteRowsCoroutine kind 0). */
@Suppress("UNCHECKED_CAST")
suspend fun ChannelSyncState.deleteRowsWithIds(id: QuickWordId) {
    performSuspending(database, false, true, DeleteRowsCoroutine(this, id.uuid, null, 0) as suspend (DatabaseConnection) -> Unit)
}

/** The rank of the word at [index]: ranks order as text, so they are zero-padded. */
fun quickWordRank(index: Int): String = index.toString().padStart(6, '0')

/**
 * The quick words of the device's selected location: a word is added at the end, coloured, moved
 * up or down (the words' ranks are given anew in their order) or deleted. A save goes through the
 * first commit's QuickWordRepository: the cache takes the words first, then the back end, and a
 * save the back end refuses is rolled back in the cache; a delete goes to the back end, then the
 * cache.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class QuickWordStore(
    val dao: ChannelSyncState,
    val client: SupabaseClient,
    val settings: SettingsRepository,
    val messages: AccountOptions,
    val accountId: Uuid,
) : ViewModel() {
    /** The first commit's quick-word repository: the words as the cache holds them, and their save. */
    private val repository = QuickWordRepository(dao, client)
    val locationId: StateFlow<LocationId?> = settings.observeSelectedLocation().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val words: StateFlow<List<QuickWord>> = locationId
        .flatMapLatest { location -> if (location == null) flowOf(emptyList()) else repository.observeQuickWords(location.uuid, accountId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val saving = MutableStateFlow(false)

    fun add(value: String) {
        val location = locationId.value ?: return
        if (value.isBlank()) return
        val current = words.value
        save(current + QuickWord(Uuid.random(), location.uuid, quickWordRank(current.size), value.trim(), null, null))
    }

    fun colour(word: QuickWord, textColor: String?, backgroundColor: String?) =
        save(words.value.map { if (it.quickWordId == word.quickWordId) QuickWord(it.quickWordId, it.locationId, it.rank, it.value, textColor, backgroundColor) else it })

    /** Saves the words in their new order after [wordId] moved (MoveItemAction, the Up and Down buttons). */
    fun setWordOrder(wordId: Uuid, ordered: List<QuickWord>) = save(ordered)

    fun delete(word: QuickWord) = push {
        requestAndParse { QuickWordLoader(client, word.quickWordId, 0).execute() }.flatMap { dao.deleteRowsWithIds(QuickWordId(word.quickWordId)) }
    }

    /** Saves the words in [ordered]'s order: those whose rank or fields changed are sent, as the account's saves. */
    private fun save(ordered: List<QuickWord>) = push {
        val before = words.value.associateBy { it.quickWordId }
        val changed = ordered.mapIndexed { index, word -> QuickWord.withRank(word, quickWordRank(index)) }.filter { before[it.quickWordId] != it }
        if (changed.isEmpty()) SuccessResult(Unit)
        else repository.saveQuickWords(ArrayList(changed.map {
            QuickWordSave(QuickWordId(it.quickWordId), AccountId(accountId), LocationId(it.locationId), it.rank, it.value, it.textColorHex, it.backgroundColorHex)
        }))
    }

    private fun push(request: suspend (Unit) -> LoadResult) {
        if (saving.value) return
        saving.value = true
        viewModelScope.launch {
            when (val result = request(Unit)) {
                is SuccessResult -> {}
                is ServerError -> messages.post("Server error: ${result.text()}".snackbarFromText())
                else -> messages.post("Network error".snackbarFromText())
            }
            saving.value = false
        }
    }
}
