package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A titled screen the hand-lowered screens show their body in (the cash drawer's DialogHost): a
 * back button that calls [onDismiss], the [title], then [content]. Only the member the build's
 * callers use.
 */
object ComposeDialog {
    @JvmStatic
    @Composable
    fun show(title: String, onDismiss: () -> Unit, fullWidth: Boolean = false, modifier: Modifier = Modifier, icon: Any? = null, content: @Composable () -> Unit) {
        TillScreenFrame(title, onDismiss, content)
    }
}
