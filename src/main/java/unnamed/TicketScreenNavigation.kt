package unnamed

import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.VehicleId
import com.sydelio.ui.navigation.CameraReturnValue
import com.sydelio.ui.navigation.Route
import kotlin.coroutines.Continuation
import kotlinx.io.files.Path
import org.koin.mp.KoinPlatform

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
 * camera picture, stored as the ticket's picture (under "tickets", as its signature and
 * thumbprint are) and queued for upload, labelled with the camera's return key, else "1" (the
 * ticket picture's file name in PackageSource, the capture's default key in CoroutineTask2).
 */
class TicketResultLambda(private val viewModel: TicketViewModel, completion: Continuation<*>?, private val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (kind.toInt()) {
            0 -> viewModel.setCustomer(result as CustomerResult)
            18 -> viewModel.setVehicle(result as VehicleId)
            else -> (result as CameraReturnValue).let { picture ->
                UploadPictureFile(KoinPlatform.getKoin().get(), Path(picture.path), viewModel.registerId, viewModel.ticketId, picture.key ?: "1", "tickets", viewModel.sessionId)
            }
        }
    }
}
