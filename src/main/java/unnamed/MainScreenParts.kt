package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Fixed parts of the ticket list (UiHelpers.showMainScreen). */
object MainScreenParts {
    /** The content of the create-ticket button: the add icon with its word (internal as its type is; a public field to Java). */
    @JvmField
    internal val createButtonContent: ComposableLambdaImpl = run {
        val content: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "New ticket") }
        content as Any as ComposableLambdaImpl
    }
}
