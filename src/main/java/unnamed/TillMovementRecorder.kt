/*
 * Records one till movement offline and returns it with an optional withdrawal status. invoke
 * creates a fresh movement id and one timestamp, acknowledges a RecordTillMovement change through
 * the repository's scope, and inserts the matching row into its local source. Only after both
 * writes does it ask canWithdraw for a status, so a failure there never undoes them. Any exception
 * except cancellation is logged as a warning and yields a null status.
 */
package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.core.model.till.TillStationId
import java.util.concurrent.CancellationException
import kotlin.time.Clock

class TillMovementRecorder(
    val accountId: AccountId,
    val sessionId: TillSessionId,
    val userId: UserId,
    val movementType: TillMovementType,
    val amount: Money,
    val ticketId: TicketId?,
    val note: String?,
    val useCase: OfflineTillMovementRepository,
    val stationId: TillStationId,
) {

    suspend operator fun invoke(): SuccessResult {
        val movementId = TillMovementId()
        // The same instant goes into both the row and the change, so the two carry identical
        // timestamps.
        val now = Clock.System.now()
        val dto = TillMovementRow(
            id = movementId,
            accountId = accountId,
            sessionId = sessionId,
            userId = userId,
            type = movementType,
            amount = amount,
            ticketId = ticketId,
            note = note,
            createdAt = now,
        )
        useCase.scope.acknowledgeChange(
            Change.RecordTillMovement(movementId, sessionId, userId, movementType, amount, ticketId, note, now),
            userId.uuid,
        )
        useCase.localSource.insert(dto)
        val result: MoneyLimitResult?
        val status: MoneyLimitResult? = try {
            useCase.canWithdraw(
                    stationId,
                    sessionId,
                    movementType
                )
        } catch (ex: CancellationException) {
            throw ex
        } catch (e: Exception) {
            result = useCase.logger.run {
                w(e) { "Could not compute balance warning for session $sessionId" }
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
