// The members of ComposeHelpers2.kt (out) that build files name: the key event's action as Compose's KeyEventType
// (KeyShortcutAction calls it: ComposeHelpers2.kt's toKeyActionType), and SignatureContent kind 0's button labels.
package unnamed

import android.view.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

internal object ComposeHelpers2 {
    // SignatureContent kind 0's two button labels, moved as they stood out of ComposeHelpers2.kt (out).
    @JvmField
    val rippleSpecG = Modifier2(343848498, false, ContentBlocks(28))

    @JvmField
    val rippleSpecH = Modifier2(291328041, false, ContentBlocks(29))

    /** Compose's KeyEventType of the event as its value (KeyDown 2, KeyUp 1, Unknown 0), which Java can't read from the value class. */
    @JvmStatic
    fun getKeyActionType(event: KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
