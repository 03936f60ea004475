package unnamed

import com.sydelio.core.model.UserId
import com.sydelio.ui.navigation.Route

/**
 * A navigation callback of the route dispatchers (RouteScreenContent2), its destination picked by
 * kind: 21 and 22 go back (from the device settings, from a location).
 */
class NavigatorAction(private val navigator: Navigator, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            21, 22 -> navigator.goBack()
            else -> throw IllegalArgumentException("NavigatorAction kind $kind")
        }
    }
}

/**
 * The route dispatchers' navigator callbacks (RouteScreenContent2): 9, 11 and 14 go back (from the
 * locations, the users, the business settings); 12 opens the signed-in user's own settings.
 */
class NavigatorCallback(private val navigator: Navigator, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            9, 11, 14 -> navigator.goBack()
            12 -> navigator.navigate(Route.UserSettings(null as UserId?))
            else -> throw IllegalArgumentException("NavigatorCallback kind $kind")
        }
    }
}
