/*
 * Serves as one of two one-argument callbacks for a text-selection handle, chosen by which
 * constructor set kind. Kind 0 reads a packed position from a MillisSource and sets handleInfo on
 * a PropertySink, taking the handle side from isStart and the anchor from isLeft. Kind 1 takes a
 * pointer change, launches an offset or position update on the drag controller's scope and marks
 * the change handled.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerInputChange

class SelectionHandleCallback : SingleArgLambda {

    val isLeft: Boolean
    val isStart: Boolean
    val kind: Byte
    val source: Any?

    constructor(isStart: Boolean, isLeft: Boolean, source: HandleStateHolder) {
        this.kind = 1
        this.isStart = isStart
        this.isLeft = isLeft
        this.source = source
    }

    constructor(source: MillisSource, isStart: Boolean, isLeft: Boolean) {
        this.kind = 0
        this.source = source
        this.isStart = isStart
        this.isLeft = isLeft
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                val unit = Unit
                val millisSource = this.source as MillisSource
                val receiver = value as PropertySink
                // The position is a packed Long and is stored as given; the masked comparison
                // below only decides the last HandleInfo flag.
                val position = millisSource.millis()
                receiver.set(
                    HandleInfoKeys.handleInfo,
                    HandleInfo(
                        if (this.isStart) Handle.SelectionStart else Handle.SelectionEnd,
                        position,
                        if (this.isLeft) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
                        // the sentinel marks an unspecified position
                        (0x7fffffff7fffffffL and position) != 9205357640488583168L
                    )
                )
                return unit
            }
            else -> {
                // The holder's value is read and cast on each call, so a controller replaced since
                // construction is the one used.
                val observe = (this.source as HandleStateHolder).value as DragController
                val unit = Unit
                val state = value as PointerInputChange
                // Start handles, and end handles anchored right, use the offset from
                // getSizeInternal; only a left-anchored end handle passes the raw pointer
                // position.
                if (this.isStart || !this.isLeft) {
                    val out2 = ReceiptUtils.getSizeInternal(state, false)
                    // UNDISPATCHED runs the update up to its first suspension before launch
                    // returns, so it begins within this pointer event.
                    observe.scope.launch(start = CoroutineStart.UNDISPATCHED, block = OffsetUpdateTask(observe, out2, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    val out = state.position
                    observe.scope.launch(start = CoroutineStart.UNDISPATCHED, block = PositionUpdateTask(observe, out, null) as suspend CoroutineScope.() -> Unit)
                }
                // Both paths mark the change handled.
                state.markHandled()
                return unit
            }
        }
    }
}
