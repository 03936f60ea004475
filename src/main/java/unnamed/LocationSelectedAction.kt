package unnamed

import com.sydelio.core.model.LocationId
import com.sydelio.ui.navigation.Route

/** The locations list's selection: opens the chosen location (Route.Location). */
class LocationSelectedAction(@JvmField val navigator: Navigator) : SingleArgLambda {
    override fun invoke(param: Any?): Any? {
        navigator.navigate(Route.Location(param as LocationId))
        return Unit
    }
}

/**
 * The location a Route.Location opens, boxed as the LocationId Koin's parameters hand over (the Java
 * dispatcher can't read a value class's mangled getter).
 */
fun locationIdOf(route: Route.Location): Any = route.id
