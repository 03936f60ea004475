package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * A titled screen the hand-lowered screens show their body in (the cash drawer's DialogHost): a
 * back button that calls [onDismiss], the [title], then [content]. Only the members the build's
 * callers use.
 */
object ComposeDialog {
    @JvmStatic
    @Composable
    fun show(title: String, onDismiss: () -> Unit, fullWidth: Boolean = false, modifier: Modifier = Modifier, icon: Any? = null, content: @Composable () -> Unit) {
        TillScreenFrame(title, onDismiss, content)
    }

    /**
     * The same frame with its content in a column's scope, as the till-station screen hands it
     * (TillStationComposables.TooltipContent: ScreenContentLambda3 kind 12).
     */
    @JvmStatic
    @Composable
    fun dialog(title: String, onDismiss: () -> Unit, fullWidth: Boolean = false, modifier: Modifier = Modifier, icon: Any? = null, content: @Composable ColumnScope.() -> Unit) {
        TillScreenFrame(title, onDismiss) { Column { content() } }
    }

    /** A category's header in a list (ComposableContentLambda kind 10): its name in the list-title style. */
    @JvmStatic
    @Composable
    fun Content(category: CategoryEntity) {
        androidx.compose.material3.Text(
            category.name, androidx.compose.ui.Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = androidx.compose.material3.MaterialTheme.typography.titleSmall,
        )
    }
}
