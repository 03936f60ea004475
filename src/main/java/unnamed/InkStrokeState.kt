package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.geometry.Offset

/**
 * The signature pad's ink: the strokes drawn so far, each a list of points. Written from
 * UiActionDispatcher action 21 (the pad's Clear), which empties it.
 */
class InkStrokeState {
    val strokes = mutableStateListOf<List<Offset>>()

    fun clear() = strokes.clear()
}
