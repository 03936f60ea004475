package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.utf16CodePoint

/**
 * The ticket list's key handler (kind 2): a printable character typed on the list (a hardware
 * keyboard or a keyboard-wedge scanner) starts a search through [onSearch], and the key is consumed.
 */
class KeyEventLambda(@JvmField val onSearch: Function0<*>, @JvmField val kind: Byte) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val codePoint = event.utf16CodePoint
        if (codePoint <= ' '.code || Character.isISOControl(codePoint)) return false
        onSearch.invoke()
        return true
    }
}
