package unnamed

import com.sydelio.core.common.Result
import com.sydelio.core.model.Account
import com.sydelio.core.model.TicketId
import kotlin.time.Duration

// What a ticket's LeadsOnline submission is built from and shows: the submitter's interface and
// error, and the submission's states as the payment screen shows them.

/** Submits a ticket to LeadsOnline once the user's queued changes have reached the back end. */
interface TicketSubmitter {
    suspend fun submitWhenSynced(ticketId: TicketId, uuid: UuidValue, timeout: Duration): Result<Any?, SubmitError>
}

/** The submission did not go out (the change queue did not drain in time). */
data class SubmitError(val message: String) : Result<Nothing, SubmitError>

/** The ticket is being submitted (waiting for the change queue, then the back end). */
object LeadsSubmitting : LeadsTicketSubmission

/** LeadsOnline's answer (success, out of tickets, invalid ticket data, a failure). */
data class LeadsSubmitted(val response: TicketSubmitResponse) : LeadsTicketSubmission

/** The submission did not go out. */
data class LeadsSubmitFailed(val error: SubmitError) : LeadsTicketSubmission

/** The submission's state as the screen says it. */
fun LeadsTicketSubmission.text(): String? = when (this) {
    LeadsSubmitting -> "Submitting to LeadsOnline"
    is LeadsSubmitted -> when (val response = response) {
        TicketSubmitResponse.Success -> "Submitted to LeadsOnline"
        TicketSubmitResponse.OutOfTickets -> "LeadsOnline: out of tickets"
        TicketSubmitResponse.InvalidTicketData -> "LeadsOnline: invalid ticket data"
        is TicketSubmitResponse.Failure -> "LeadsOnline submission failed: " + (response.message ?: "unknown error")
    }
    is LeadsSubmitFailed -> "LeadsOnline submission failed: " + error.message
    else -> null
}

/**
 * All three leads fields must be present.
 */
fun hasLeadsCredentials(account: Account): Boolean =
    account.leadsPassword != null && account.leadsUsername != null && account.leadsStoreId != null
