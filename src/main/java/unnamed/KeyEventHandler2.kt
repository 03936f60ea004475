/*
 * Handles hardware key events for a lazy list and returns true when it consumes the event.
 * Shift+Tab runs onClick. While the list state's lock is held, every other key is swallowed. When
 * enabled is true, the forward key launches a DeferredNotifier step with -1 and the back key moves
 * the sheet host by 1. When enabled is false, the two keys swap roles.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyEventHandler2(
    private val onClick: () -> Unit,
    private val state: LazyListState,
    private val enabled: Boolean,
    private val focusManager: SheetHost,
    private val scope: CoroutineScope
) : (KeyEventHolder) -> Boolean {

    override fun invoke(event: KeyEventHolder): Boolean {
        val keyEvent: KeyEvent = event.nativeEvent
        when {
            SharedUtils.isShiftTabPress(keyEvent) -> {
                onClick.invoke()
                return true
            }

            // Checked after Shift+Tab, so Shift+Tab still runs onClick while the lock is held.
            state.lock.isLocked() -> return true

            // The flag swaps which key steps back and which steps forward
            (if (enabled) FocusKeys.isForwardKey(keyEvent) else FocusKeys.isBackKey(keyEvent)) -> {
                scope.launch(block = DeferredNotifier(state, -1, focusManager, 2))
                return true
            }

            (if (enabled) FocusKeys.isBackKey(keyEvent) else FocusKeys.isForwardKey(keyEvent)) -> {
                (focusManager as SheetHostImpl).move(1, true)
                return true
            }
        }

        // Keys that match no branch return false, so they are left to other handlers.
        return false
    }
}
