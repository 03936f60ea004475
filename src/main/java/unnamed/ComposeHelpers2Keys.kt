// The key event's action as Compose's KeyEventType (KeyShortcutAction calls it): ComposeHelpers2.kt's toKeyActionType, whose file is out.
package unnamed

import android.view.KeyEvent

object ComposeHelpers2 {
    /** 2 for a key pressed (ACTION_DOWN), 1 for a key released (ACTION_UP), 0 for any other action. */
    @JvmStatic
    fun getKeyActionType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
