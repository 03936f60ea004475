/*
 * Exposes the session's mapped till balance data as a StateFlow that starts as an empty list.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class SharedStateHolder2(balanceRepository: TillBalanceRepository, sessionId: UuidValue) :
    CloseableViewModel() {
    /**
     * Upstream collection stops five seconds after the last subscriber leaves.
     */
    val state: StateFlow<Any> =
        MappedFlow(TillBalanceRepository.sessionFlow(balanceRepository, sessionId), 1)
            .stateIn(
                CloseableUtils.scopeOf(this),
                SharingStarted.WhileSubscribed(5000L),
                emptyList<Any>(),
            )
}
