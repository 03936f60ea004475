package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.WideNavigationRailState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.sydelio.feature.session.EnrolledUser
import kotlinx.coroutines.flow.combine
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.model.Account
import com.sydelio.core.model.UserId
import com.sydelio.ui.navigation.Route
import kotlin.uuid.Uuid

/**
 * The settings route (SettingsContent kind 5): the title over the settings form
 * (SettingsScreenContent), each of whose rows opens its route. The till stations row needs the
 * account's cash drawer; the info section's rows open the printer, scale and camera settings and
 * this device's settings.
 */
@Composable
fun SettingsRoute(permissions: PermissionSet?, navigator: Navigator, userId: Uuid, graph: EnrollmentHost, railState: WideNavigationRailState?, navigationType: String?) {
    // The registry hands over the entitlements it read when it built the entry; the active user's
    // current ones replace them once read.
    val users = graph.enrolledUsers
    val entitlements by remember(users) {
        combine(users.users, users.activeUserId) { enrolled, activeId ->
            (enrolled as List<*>).filterIsInstance<EnrolledUser>().firstOrNull { it.supabaseUserId.toString() == activeId }?.let(PermissionSet::of)
        }
    }.collectAsState(permissions)
    val go = { route: Route -> { navigator.navigate(route) } }
    // The settings screen is the first commit's ComposeUtils3.showCashDrawer (title bar over the
    // settings form, SettingsScreenContent, which reads the account's cash drawer itself).
    ComposeUtils3.showCashDrawer(
        ReportKey(ScannerChoices(listOf(graph.dispatcherScoped.value)), graph.settings), entitlements,
        go(Route.AccountSettings), go(Route.UserList), go(Route.UserSettings(UserId(userId))), go(Route.LocationList),
        go(Route.CommodityList), go(Route.CategoryList), go(Route.QuickWordSettings), go(Route.CameraSettings),
        go(Route.ScaleSettings), go(Route.PrinterSettings), go(Route.TillStations), go(Route.DeviceSettings),
        railState, navigationType, currentComposer, 0,
    )
}
