package unnamed

import com.sydelio.core.model.LocationId
import kotlinx.coroutines.CoroutineScope

/**
 * The ticket list's launched task. Kind 3 (UiActionDispatcher case 25, the create button) creates
 * a ticket at the selected location through CreateTicketTask.
 */
class TicketListTask(
    val viewModel: TicketListViewModel,
    val locationId: LocationId,
    continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CreateTicketTask(viewModel, locationId.uuid)()
    }
}
