/*
 * Runs one suspend step selected by kind, casting owner to the type that kind expects and applying
 * value to it.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs

internal suspend fun runPhase(kind: Byte, owner: Any, value: Int) {
    when (kind.toInt()) {
        0 -> (owner as StockSession).events.emit(CountEvent(value))
        1 -> {
            val state = owner as LazyListState
            // No scroll happens during a drag or when the current index already equals value.
            if (!state.dragTracker.isDragging()) {
                val current = state.position.index.current()
                if (current != value) {
                    val mutation = StateMutation(state, value)
                    state.scroll(MutatePriority.Default, mutation)
                }
            }
        }
        2 -> (owner as RetryHolder).counter.update(value)
        3 -> {
            val holder = owner as FrameHolder
            // Drags by the gap between value and the source's position, e.g. value 10 at position
            // 4 gives a drag of 6.
            holder.target.dragToPosition(value - holder.target.source.position(), holder.spec)
        }
        else -> {
            val node = owner as SelectionScrollNode
            // Other kinds land here; handlers run only for value 1 or -1.
            if (abs(value) == 1) {
                node.handleBlinker?.let { handlers ->
                    coroutineScope {
                        handlers.run()
                    }
                }
            }
        }
    }
}
