/*
 * Two suspend helpers: one dismisses a sheet after a short pause when asked, the other passes the
 * current non-collapsed selection on to the focus manager's handle state.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import kotlinx.coroutines.delay

suspend fun HandleStateChange(dismiss: Boolean, sheetController: SheetHost) {
    if (!dismiss) return
    // The sheet is dismissed only after a 100 ms wait.
    delay(100L)
    sheetController.dismiss()
}

// Hands the selected text to the clipboard and, if requested, collapses the selection to its end.
suspend fun scaleState(focusManager: FocusManager, cancelSelection: Boolean) {
    val text = if (!MeasureUtils.isCollapsed(focusManager.status.range) && focusManager.transformation !is ForceStop) {
        // The selected text is read before the selection is collapsed, so collapsing does not lose
        // it.
        PathWalk.selectedText(focusManager.status).also {
            if (cancelSelection) {
                val end = MeasureUtils.max(focusManager.status.range)
                focusManager.start(FocusManager.configFor(focusManager.status.content, SingleResourceUtil.rangeOf(end, end)))
                focusManager.setHandleState(HandleState.None)
            }
        }
    } else null
    if (text != null) {
        focusManager.handleState?._accept(EventFactory.toEntry(text))
    }
}
