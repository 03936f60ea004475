@file:JvmName("NavigationScaffold")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.WideNavigationRailState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavEntry
import com.sydelio.core.model.LocationId

// The frame the entry registry (AppNavHostContent) composes the visible route entries in: a
// scaffold holding the snackbar host, with the content in its body. The registry calls it in its
// lowered form (composer and change mask last); the content is the ComposableLambda it remembers.

/**
 * [navigationType] is the navigation suite type's name and [railState] the rail's state, which
 * the screens also get; [showAdminItems] and [showCashDrawerItems] filter the menu's items;
 * [locations], [currentLocation] and [selectLocation] are the account's location picker.
 */
@Composable
fun show(
    navigationType: String,
    railState: WideNavigationRailState,
    snackbarHostState: SnackbarHostState,
    showAdminItems: Boolean,
    showCashDrawerItems: Boolean,
    locations: List<Location>?,
    currentLocation: Location?,
    selectLocation: (LocationId) -> Unit,
    navigator: Navigator,
    content: @Composable () -> Any?,
) {
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}

/**
 * Shows the last of [entries] (the top of the visible back stacks, as NavDisplay does); system
 * back pops the navigator's current stack while it holds more than its root, or leaves a
 * top-level route other than the start route.
 */
@Composable
fun entries(entries: List<NavEntry<*>>, navigator: Navigator) {
    BackHandler(enabled = entries.size > 1) { navigator.goBack() }
    entries.lastOrNull()?.Content()
}
