package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.MovementDirection
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.core.model.till.TillStationId
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class OfflineTillMovementRepository(
    val localSource: LocalTillDataSource,
    private val remoteSource: RemoteTillDataSource,
    val scope: ChangeRepository,
) {
    val logger = Logger.withTag("OfflineTillMovementRepository")

    // Only outgoing movements are checked: a negative balance blocks them, and a
    // balance at or below the station's positive low-balance threshold yields a warning.
    suspend fun canWithdraw(
        stationId: TillStationId,
        sessionId: TillSessionId,
        type: TillMovementType,
    ): MoneyLimitResult? {
        if (type.direction != MovementDirection.OUT) return null
        // first() reads the current balance once instead of waiting for updates.
        val balance = localSource.observeBalance(sessionId).first()
        // A negative local balance blocks the movement before any remote lookup.
        if (balance < Money.ZERO) return MoneyLimitResult.Limit
        // With no station row there is nothing to compare against, so no limit is reported.
        val snapshot = remoteSource.getCurrentBalanceSnapshot(stationId) ?: return null
        // Warns only when the threshold is positive. Example: threshold 100 and balance 80
        // give WARNING, balance 120 gives null.
        if (snapshot > Money.ZERO && balance <= snapshot) return MoneyLimitResult.WARNING
        return null
    }

    // Loads the stored row and maps it to its model.
    suspend fun findTillDetails(id: TillMovementId) =
        localSource.findById(id)?.toDomain()

    // NonCancellable lets the recording run to its end even if the caller is cancelled.
    suspend fun recordMovement(
        accountId: AccountId,
        sessionId: TillSessionId,
        stationId: TillStationId,
        userId: UserId,
        type: TillMovementType,
        amount: Money,
        ticketId: TicketId?,
        note: String? = null,
    ): SuccessResult = withContext(NonCancellable) {
        TillMovementRecorder(accountId, sessionId, userId, type, amount, ticketId, note, this@OfflineTillMovementRepository, stationId)()
    }
}
