// The key event's action as Compose's KeyEventType (KeyShortcutAction calls it): ComposeHelpers2.kt's toKeyActionType, whose file is out.
package unnamed

import android.view.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object ComposeHelpers2 {
    /** Compose's KeyEventType of the event as its value (KeyDown 2, KeyUp 1, Unknown 0), which Java can't read from the value class. */
    @JvmStatic
    fun getKeyActionType(event: KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
