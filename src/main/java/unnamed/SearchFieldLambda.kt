package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.WideNavigationRailState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The navigation icon of the ticket list's search bar (kind 1): a menu button that opens or closes
 * the app's navigation rail (the modal one where the window is narrow). [navigationType] is the
 * navigation suite type the app shell chose, by name, as the caller hands it; the button does not
 * depend on it.
 */
class SearchFieldLambda(
    @JvmField val navigationType: String,
    @JvmField val scope: CoroutineScope,
    @JvmField val railState: WideNavigationRailState,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        IconButton(onClick = { scope.launch { railState.toggle() } }) {
            Icon(Icons.Filled.Menu, contentDescription = null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
