// Android's key code as Compose's key (KeyShortcutAction calls it), written from its call.
package unnamed

import androidx.compose.ui.input.key.Key

object AccountFetcher2 {
    /** The Compose key code of an android.view.KeyEvent's key code. */
    @JvmStatic
    fun toKeyCode(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
