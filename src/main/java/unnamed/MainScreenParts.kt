package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** Fixed parts of the ticket list (UiHelpers.showMainScreen). */
object MainScreenParts {
    /** The content of the create-ticket button: the add icon with its word, the first commit's button_create_ticket (internal as its type is; a public field to Java). */
    @JvmField
    internal val createButtonContent: ComposableLambdaImpl = run {
        val content: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = stringResource(StringResourceProvider4(9).invoke() as StringResource)) }
        content as Any as ComposableLambdaImpl
    }
}
