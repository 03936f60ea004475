package unnamed

import androidx.compose.runtime.MutableState
import androidx.navigation3.runtime.NavBackStack
import com.sydelio.ui.navigation.Route

/**
 * Where the app stands: the start route, the top-level route shown now, and one back stack per
 * top-level route, each starting with that route.
 */
class NavigationState(
    @JvmField val startRoute: Route.TicketList,
    @JvmField val topLevelRoute: MutableState<Route>,
    @JvmField val backStacks: Map<Route, NavBackStack<Route>>,
) {
    fun currentRoute(): Route = topLevelRoute.value
}
