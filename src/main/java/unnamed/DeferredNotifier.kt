/*
 * Scrolls the drag state to the anchor count plus offset, then settles the callback with the
 * stored mode and true.
 */
package unnamed

public class DeferredNotifier(
    private val dragState: DragState,
    private val offset: Int,
    private val callback: SettleCallback,
    mode: Int,
) {
    private val mode: Byte = mode.toByte()

    suspend fun run() {
        dragState.scrollTo(
            dragState.anchors.values.size + offset,
        )
        callback.settle(
            mode,
            true,
        )
    }
}
