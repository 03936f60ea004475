/*
 * Submits a ticket only after the change queue for the given uuid reports no pending changes,
 * waiting at most the given timeout. If the timeout expires, it returns a SubmitError and does not
 * submit. Otherwise it calls submitTicket on the ticket client's dispatcher and wraps the result
 * in Ok.
 */
package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.common.Ok
import com.sydelio.core.common.Result
import com.sydelio.core.model.TicketId
import kotlinx.coroutines.flow.first
import kotlin.time.Duration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class LeadsOnlineSubmitter(
    val ticketClient: StateDispatcherPair,
    val changeTracker: ChangeRepository,
) : TicketSubmitter {
    val logger = Logger.withTag("SubmitLeadsOnlineTicket")

    override suspend fun submitWhenSynced(
        ticketId: TicketId,
        uuid: UuidValue,
        timeout: Duration,
    ): Result<Any?, SubmitError> {
        logger.d { "Waiting for changes to be submitted" }
        try {
            // first { it == 0 } suspends until the observed count emits zero, and returns at once
            // if the first emission is already zero. If the timeout expires first, withTimeout
            // throws TimeoutCancellationException.
            withTimeout(timeout) { changeTracker.changeDao.observePendingChangeCount(uuid).first { it == 0 } }
        } catch (e: TimeoutCancellationException) {
            logger.w {
                "Change queue did not drain within $timeout; " +
                    "refusing to submit ticket $ticketId"
            }
            return SubmitError(
                "Pending changes did not finish syncing. Retry after the queue clears."
            )
        }
        logger.i { "Submitting ticket ($ticketId) to LeadsOnline" }
        // Only the return value is wrapped. Any exception thrown by submitTicket propagates to the
        // caller and does not become a SubmitError.
        return withContext(ticketClient.dispatcher) { Ok(ticketClient.state.submitTicket(ticketId)) }
    }
}
