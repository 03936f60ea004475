package unnamed

import com.sydelio.ui.navigation.Route

/**
 * A navigator action that takes its screen's route: kind 22, the commodity inventory's Reconcile,
 * opens the count of that commodity; kind 24, the item editor's Move, opens the item's move.
 */
class RouteAction(@JvmField val navigator: Navigator, @JvmField val route: Route, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            22 -> navigator.navigate(Route.Reconcile((route as Route.CommodityInventory).id))
            24 -> navigator.navigate(Route.ItemMove((route as Route.ItemEdit).itemId))
            else -> throw UnsupportedOperationException("RouteAction kind $kind belongs to a screen that is not in the build")
        }
    }
}
