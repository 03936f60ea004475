@file:JvmName("NavigationScaffold")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalWideNavigationRail
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.WideNavigationRail
import androidx.compose.material3.WideNavigationRailItem
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.WideNavigationRailState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.sydelio.ui.common.util.SnackbarMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import org.jetbrains.compose.resources.getString
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.sydelio.receipts.SydeLioApplication
import androidx.navigation3.runtime.NavEntry
import com.sydelio.core.model.LocationId
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// The frame the entry registry (AppNavHostContent) composes the visible route entries in: the main
// menu (a wide navigation rail, or a drawer that the screens' menu button opens) with the location
// picker, beside a scaffold holding the snackbar host, with the content in its body. The registry calls it in its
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
    val drawer = navigationType == "NavigationDrawer"
    val scope = rememberCoroutineScope()
    SnackbarQueue((LocalContext.current.applicationContext as SydeLioApplication).appGraph.snackbars, snackbarHostState)
    // The menu's items: admin-only ones for admins, cash-drawer ones where the account has a cash drawer.
    val items = NavigationItems.items.filter { (!it.requiresAdmin || showAdminItems) && (!it.requiresCashDrawer || showCashDrawerItems) }
    val menu: @Composable () -> Unit = {
        LocationPicker(locations.orEmpty(), currentLocation, selectLocation)
        val shown = navigator.state.topLevelRoute.value
        for (item in items) {
            val selected = shown == item.action
            WideNavigationRailItem(
                selected = selected,
                onClick = {
                    navigator.navigate(item.action)
                    // The drawer closes once a route is picked; the rail stays as it is.
                    if (drawer) scope.launch { railState.collapse() }
                },
                icon = { Icon(painterResource(if (selected) item.activeIcon else item.inactiveIcon), contentDescription = null) },
                label = { Text(stringResource(item.titleRes)) },
                railExpanded = drawer || navigationType == "WideNavigationRailExpanded",
            )
        }
    }
    Row(Modifier.fillMaxSize()) {
        // As a drawer the menu shows only while the screens' menu button holds the rail state expanded.
        if (drawer) {
            ModalWideNavigationRail(state = railState, hideOnCollapse = true) { menu() }
        } else {
            WideNavigationRail(state = railState) { menu() }
        }
        Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            Box(Modifier.padding(padding)) { content() }
        }
    }
}

/** The account's locations; picking one selects it as this device's location. */
@Composable
private fun LocationPicker(locations: List<Location>, currentLocation: Location?, selectLocation: (LocationId) -> Unit) {
    if (locations.size < 2) {
        currentLocation?.let { Text(it.name) }
        return
    }
    // The choices open under the picker, inside the menu (no popup window).
    var open by remember { mutableStateOf(false) }
    TextButton(onClick = { open = !open }) { Text(currentLocation?.name ?: locations.first().name) }
    if (open) {
        for (location in locations.filter { it != currentLocation }) {
            TextButton(onClick = {
                open = false
                selectLocation(LocationId(location.id))
            }) { Text(location.name) }
        }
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

/**
 * The app's snackbar queue in the host: the first message shows (with its action, such as the
 * print queue's Retry) until it is dismissed, times out or its action is taken, then it is cleared; or until
 * its poster clears it. Each message is shown by the first commit's snackbar block
 * (PipelineSuspendLambda block 3): it shows the message, then launches the result handling (a taken
 * action runs, and the queue clears the message).
 */
@Composable
private fun SnackbarQueue(snackbars: AccountOptions, host: SnackbarHostState) {
    LaunchedEffect(snackbars, host) {
        // A message its poster clears while it shows (a print's "Printing" once done) goes at once.
        snackbars.messages.map { it.firstOrNull() }.distinctUntilChanged().collectLatest { message ->
            if (message == null) return@collectLatest
            val onResult: Function1<Any?, Any?> = { shown -> snackbars.clear(shown as SnackbarMessage) }
            val show = PipelineSuspendLambda(message, message.text, host, message.action?.let { getString(it.label) }, this, onResult, null, 3)
            @Suppress("UNCHECKED_CAST")
            (show as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }
}
