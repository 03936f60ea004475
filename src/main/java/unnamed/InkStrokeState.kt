package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.geometry.Offset

/**
 * The signature pad's ink: the strokes drawn so far, each a list of points. Written from
 * UiActionDispatcher action 21 (the pad's Clear), which empties it.
 */
class InkStrokeState {
    val strokes = mutableStateListOf<List<Offset>>()

    /** Whether anything is drawn (ComposeUtils3.showSaveSection enables Clear and Save by it). */
    @JvmField val hasStrokes: State<Boolean> = derivedStateOf { strokes.isNotEmpty() }

    fun clear() = strokes.clear()
}
