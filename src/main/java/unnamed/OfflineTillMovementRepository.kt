package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.till.MovementDirection
import com.sydelio.core.model.till.TillMovementType
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class OfflineTillMovementRepository(
    private val localSource: LocalTillDataSource,
    private val remoteSource: RemoteTillDataSource,
    private val scope: TillSessionRepository,
) {
    private val logger = Logger2.withTag("OfflineTillMovementRepository")

    // Only outgoing movements are checked: a negative balance blocks them, and a
    // balance at or below the session's positive stored amount yields a warning.
    suspend fun canWithdraw(
        sessionId: EntityId,
        accountId: EntityId,
        type: TillMovementType,
    ): MoneyLimitResult? {
        if (type.direction != MovementDirection.OUT) return null
        // first() reads the current balance once instead of waiting for updates.
        val balance = MappedFlow(localSource.observeBalance(accountId), 5.toByte()).first()
        // A negative local balance blocks the movement before any remote lookup.
        if (balance < Money.ZERO) return MoneyLimitResult.Limit
        // With no snapshot there is nothing to compare against, so no limit is reported.
        val snapshot = remoteSource.getCurrentBalanceSnapshot(sessionId) ?: return null
        // Warns only when the snapshot balance is positive. Example: snapshot 100 and balance 80
        // give WARNING, balance 120 gives null.
        if (snapshot.balance > Money.ZERO && balance <= snapshot.balance) return MoneyLimitResult.WARNING
        return null
    }

    // Loads the stored row and maps it to its model.
    suspend fun findTillDetails(sessionId: EntityId) =
        localSource.findById(sessionId)?.toModel()

    companion object {
        // NonCancellable lets the recording run to its end even if the caller is cancelled.
        suspend fun runNonCancellable(
            repository: OfflineTillMovementRepository,
            movementId: EntityId,
            sessionId: EntityId,
            accountId: EntityId,
            userId: EntityId,
            type: TillMovementType,
            amount: Long,
            referenceId: EntityId
        ): Any? = withContext(
            NonCancellable,
            TillMovementRecorder(
                movementId,
                sessionId,
                userId,
                type,
                amount,
                referenceId,
                null,
                repository,
                accountId,
                null
            )
        )
    }
}
