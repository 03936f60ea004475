package unnamed

import com.sydelio.ui.navigation.Route

/**
 * The payment screen's navigation, as RouteScreenContent2's case 14 makes it: kind 0, the
 * signature step of the paid ticket; kind 1, the payment again with the seller's expired licence
 * acknowledged (in place of this one).
 */
class PaymentRouteAction(private val navigator: Navigator, private val route: Route.Payment, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind == 0.toByte()) {
            navigator.navigate(Route.Signature(route.ticketId))
        } else {
            navigator.backStack.removeAt(navigator.backStack.lastIndex)
            navigator.navigate(Route.Payment(route.ticketId, expiredLicenseAcknowledged = true))
        }
    }
}

/** The payment screen's way to the cash drawer (kind 0), where a till's session is opened. */
class PaymentNavigatorAction(private val navigator: Navigator, private val kind: Byte) : () -> Unit {
    override fun invoke() = navigator.navigate(Route.CashDrawer)
}
