package unnamed

import com.sydelio.ui.navigation.Route

/** A navigator action that takes its screen's route: kind 22, the commodity inventory's Reconcile, opens the count of that commodity. */
class RouteAction(@JvmField val navigator: Navigator, @JvmField val route: Route, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() != 22) throw UnsupportedOperationException("RouteAction kind $kind belongs to a screen that is not in the build")
        navigator.navigate(Route.Reconcile((route as Route.CommodityInventory).id))
    }
}
