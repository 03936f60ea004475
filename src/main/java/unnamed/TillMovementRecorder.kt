package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import java.util.concurrent.CancellationException

class TillMovementRecorder(
    val accountId: Uuid,
    val sessionId: TillSessionId,
    val locationId: Uuid,
    val movementType: TillMovementType,
    val timestamp: Long,
    val amount: Uuid,
    val note: String?,
    val useCase: OfflineTillMovementRepository,
    val expectedBalance: Uuid,
) {

    suspend operator fun invoke(): SuccessResult<TillMovementEnvelope> {
        val movementId = TillMovementId()
        val now = ClockProvider.instance.now()
        val dto = PendingTillMovement(
            id = movementId,
            accountId = accountId,
            sessionId = sessionId,
            locationId = locationId,
            movementType = movementType,
            timestamp = timestamp,
            amount = amount,
            note = note,
            instant = now,
        )
        // The change is acknowledged before the local insert, and both carry the same movementId
        // and instant, so they describe one movement.
        useCase.scope.acknowledgeChange(
            Change.RecordTillMovement(movementId, sessionId, locationId, movementType, timestamp, amount, note, now),
            locationId,
        )
        useCase.localSource.insert(dto)
        val result: TillStatus?
        val status: TillStatus? = try {
            // A failure computing the withdraw status never fails the recording, because the
            // movement is already stored. The error is logged and the status is null. Cancellation
            // is rethrown so the coroutine still stops.
            useCase.canWithdraw(
                    expectedBalance,
                    sessionId,
                    movementType
                )
        } catch (ex: CancellationException) {
            throw ex
        } catch (e: Exception) {
            result = useCase.logger.run {
                warn(e) { "Could not compute balance warning for session $sessionId" }
                null
            }
            result
        }
        val movement = dto.toDomain()
        return SuccessResult(
            TillMovementEnvelope(
                movement = movement,
                status = status
            )
        )
    }

}
