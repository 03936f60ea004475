/*
 * Loads a till station for a session and device name with the given ownership mode. When retry is
 * set and the loaded envelope holds a station, it then binds that station to the current device id
 * for the controller's tenant. Both calls run in NonCancellable, so once started they complete
 * even if the caller is cancelled.
 */
package unnamed

import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.till.OwnershipMode
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ApplyOwnershipTask(

    private val controller: TillStationViewModel,
    private val sessionId: Uuid,
    private val deviceName: String,
    private val mode: OwnershipMode,
    private val force: Boolean,
    private val timeout: Long,
    private val retry: Boolean
) {
    suspend operator fun invoke() {
        val localEnvelope = withContext(NonCancellable) {
            controller.stationRepository.loadStation(sessionId, deviceName, mode, force, timeout)
        }
        if (retry) {
            val paymentRecord = localEnvelope.valueOrNull() as TillStationEntity?
            if (paymentRecord != null) {
                (controller.deviceIdFlow.value as DeviceId?)?.let {
                    withContext(NonCancellable) {
                        controller.tillService.bindStation(controller.tenant, it, paymentRecord.id)
                    }
                }
            }
        }
    }
}
