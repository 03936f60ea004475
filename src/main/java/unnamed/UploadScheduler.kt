package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.data.repository.UploadLane
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the change upload of a signed-in user: one loop a lane ([ChangeMonitor.monitorChanges]),
 * each waiting until the back end is reachable and the session signed in, and retrying on its
 * own. The lanes' states go to [laneStates].
 */
class UploadScheduler(
    private val changes: ChangeMonitor,
    val laneStates: UploadStatusStore,
) {
    val logger = Logger.withTag("UploadScheduler")

    /** Starts every lane for the account's user in [scope]; cancelling the job stops them. */
    fun start(scope: CoroutineScope, accountId: Uuid, userId: Uuid): Job = scope.launch {
        for (lane in UploadLane.entries) {
            launch {
                logger.i { "Starting upload lane $lane" }
                changes.monitorChanges(accountId, userId, lane)
            }
        }
    }
}
