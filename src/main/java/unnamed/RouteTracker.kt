package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.ui.navigation.Route

/** Logs each route the main navigation shows, so a log tells which screen the user was on. */
object RouteTracker {
    private val logger = Logger.withTag("RouteTracker")

    fun onRouteChanged(route: Route) {
        logger.d { "Showing $route" }
    }
}
