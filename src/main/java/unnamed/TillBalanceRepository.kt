package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.till.MovementDirection

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Till session queries and the expected-cash balance summed from the local movement log.
 *
 * @param db the till session DAO
 * @param movements the local movement ledger (read source for [computeBalance])
 */
class TillBalanceRepository(
    private val db: ResultFlowOperation,
    private val movements: LocalTillDataSource,
    sessions: RemoteTillDataSource,
    private val api: TillSource,
    private val sessionStore: TillSessionStore,
) {

    /**
     * Live summary for [sessionId], read from the `till_session` table.
     */
    fun observeSessionSummary(sessionId: RecordId) =
        db.observeTillSessionSummary(sessionId).map { it?.toSummary() }

    /**
     * Live session for [sessionId], read from the `till_session` table.
     *
     * @param sessionId target session
     */
    fun observeSession(sessionId: RecordId) = db.observeTillSession(sessionId).map { it?.toSession() }

    /**
     * Expected cash for [sessionId], summed from the local movement log: inbound movements add,
     * all others subtract.
     *
     * @param sessionId session to compute the balance for
     * @return the balance, or [Money.ZERO] when there are no movements yet
     */
    suspend fun computeBalance(sessionId: RecordId): Money {
        // first() takes a single snapshot, so the result is not live. For example, IN 100 and OUT
        // 30 give 70. Every non-IN direction subtracts, and an empty log yields Money.ZERO.
        return movements.observeSession(sessionId).first().fold(Money.ZERO) { acc, m ->
            if (m.type.direction == MovementDirection.IN) acc + m.amount else acc - m.amount
        }
    }
}
