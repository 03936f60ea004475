package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.sydelio.ui.navigation.Route
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

/**
 * A route's screen view model that takes the route: the one the owner's store holds for this route,
 * else one that Koin builds in the scope with the route as its parameter.
 */
object RouteViewModels {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun resolve(viewModelClass: KClass<out ViewModel>, owner: ViewModelStoreOwner, scope: Scope, extras: CreationExtras, route: Route): ViewModel =
        resolveViewModel(viewModelClass, owner.viewModelStore, route.toString(), extras, null, scope) { parametersOf(route) }
}
