// The hardware keys the app's key handlers compare (KeyShortcutAction calls it): Compose's key codes, written from its calls.
package unnamed

import androidx.compose.ui.input.key.Key

object KeyCodes {
    /** Enter, the key that submits a field. */
    @JvmField
    val ENTER_KEYS: Long = Key.Enter.keyCode

    /** S, the save shortcut's key (with Ctrl or Meta). */
    @JvmField
    val SAVE_KEYS: Long = Key.S.keyCode

    /** Whether the two key codes name the same key. */
    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
