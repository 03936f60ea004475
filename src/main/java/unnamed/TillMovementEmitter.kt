/*
 * Records one till movement for the current user and till session, then turns the outcome into an
 * event. emit gathers ids and the repository from the stock session and builds a
 * TillMovementRecorder. It runs the recorder without cancellation and maps the result to an
 * accepted, rejected, pending or error event.
 */
package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class TillMovementEmitter(
    private val session: StockSession,
    private val tillSession: TillSession,
    private val payment: TillStationEntity,
    private val movementType: TillMovementType,
    private val quantity: Long,
    private val reference: String?,
) {
    suspend fun emit() {
        val service = session.stockRepository
        val userIdOwner = session.currentUserIdOwner
        val effectiveSessionIdOwner = tillSession.sessionId
        val currentUserId = session.currentUserId
        // A blank or whitespace-only reference becomes null, so no empty note is stored.
        val normalizedReference = reference?.takeIf { it.isNotBlank() }
        val events = session.events

        // The ticket id is left null. The station comes from the payment entity and the session id
        // from the till session.
        val useCase = TillMovementRecorder(
            accountId = userIdOwner,
            sessionId = TillSessionId(effectiveSessionIdOwner),
            userId = currentUserId,
            movementType = movementType,
            amount = Money(quantity),
            ticketId = null,
            note = normalizedReference,
            useCase = service.repository,
            stationId = payment.id
        )

        // Recording must finish even if the caller is cancelled.
        val result = withContext(NonCancellable) {
            useCase.invoke()
        }

        // A success whose status is null emits no event at all.
        when (result) {
            is SuccessResult<*> -> when ((result.value as ResultHolder).status) {
                StatusSuccess -> events.emit(TillAccepted)
                StatusFailure -> events.emit(TillRejected)
                null -> Unit
            }
            is EmptyMarker -> events.emit(TillPending)
            is ServerError -> events.emit(TillErrorEvent(result.message.toString()))
        }
    }
}
