package unnamed

import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.VehicleId
import com.sydelio.ui.navigation.CameraReturnValue
import com.sydelio.ui.navigation.Route
import kotlin.coroutines.Continuation

// The ticket screen's navigation callbacks and result handlers, as RouteScreenContent2's ticket
// case (13) makes them.

/** An item of the ticket opens in the item editor. */
class TicketItemNavigation(private val navigator: Navigator) : SingleArgLambda {
    override fun invoke(param: Any?): Any? = navigator.navigate(Route.ItemEdit(param as ItemId))
}

/** An item of the ticket moves to another open ticket. */
class TicketEntryNavigation(private val navigator: Navigator) : SingleArgLambda {
    override fun invoke(param: Any?): Any? = navigator.navigate(Route.ItemMove(param as ItemId))
}

/** The ticket's seller or driver opens. */
class TicketDetailNavigation(private val navigator: Navigator) : SingleArgLambda {
    override fun invoke(param: Any?): Any? = navigator.navigate(Route.CustomerView(param as CustomerId))
}

/**
 * The results other screens hand back to the ticket screen: kind 0 a picked customer (the
 * ticket's seller or driver, by the role it was picked for), kind 18 a picked vehicle; kind 1 a
 * camera picture, which the ticket can't take yet (its picture upload for tickets exists nowhere).
 */
class TicketResultLambda(private val viewModel: TicketViewModel, completion: Continuation<*>?, private val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (kind.toInt()) {
            0 -> viewModel.setCustomer(result as CustomerResult)
            18 -> viewModel.setVehicle(result as VehicleId)
            else -> throw UnsupportedOperationException("a ticket picture (${(result as CameraReturnValue).path}) has no store: the ticket's pictures are out of the build")
        }
    }
}
