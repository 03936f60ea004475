package unnamed

import com.sydelio.core.model.UserId
import com.sydelio.ui.navigation.Route

/** The users list's selection: opens the chosen user's settings (Route.UserSettings). */
class UserSelectedAction(@JvmField val navigator: Navigator) : SingleArgLambda {
    override fun invoke(param: Any?): Any? {
        navigator.navigate(Route.UserSettings(param as UserId?))
        return Unit
    }
}

/** The signed-in user's own settings (Route.UserSettings without a user; Java can't build it). */
fun ownUserSettings(): Route = Route.UserSettings(null)

/** The user settings' user (a boxed UserId), or null for the signed-in user's own (Java can't read the route's field). */
fun userSettingsIdOf(route: Route.UserSettings): Any? = route.userId
