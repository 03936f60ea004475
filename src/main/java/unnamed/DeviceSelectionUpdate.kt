/*
 * Updates a ticket view model when a device is chosen, and links its ticket to an optional target
 * id.
 */
package unnamed

import com.sydelio.core.model.DeviceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class DeviceSelectionUpdate(private val viewModel: TicketViewModel) {
    private var targetId: Uuid? = null

    constructor(viewModel: TicketViewModel, targetId: Uuid) : this(viewModel) {
        this.targetId = targetId
    }

    /**
     * Sets isDeviceRegistered only when the chosen id equals the local one. A null choice always
     * gives false, because the local id is non-null.
     */
    suspend fun onDeviceSelected(selected: DeviceId?) {
        // the local device id is fetched once and then cached on the view model
        val localId: DeviceId = viewModel.deviceId
            ?: viewModel.deviceIdSource.fetch().also { viewModel.deviceId = it }
        viewModel.uiState.update {
            it.copy(isDeviceRegistered = selected == localId)
        }
    }

    suspend fun link(scope: CoroutineScope): Any? {
        return viewModel.ticketRepository.link(viewModel.ticketId, targetId)
    }
}
