/*
 * Gates refreshes through a counter: startRefresh increments it before launching the refresh, and
 * refreshIfIdle skips starting when a refresh is pending.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshGate(
    private val counter: Counter,
    private val mutameAliis: MutableState2,
    private val foxtrot: SyncContext,
    private val scope: CoroutineScope,
) {
    val isRefreshing: Boolean
        get() = counter.count() > 0 || mutameAliis.value

    /**
     * Pending also reads the sync context's refresh state, unlike isRefreshing, which reads the
     * mutable state.
     */
    val isPending: Boolean
        get() = counter.count() > 0 || foxtrot.refreshState().value

    fun startRefresh(refresh: SingleArgLambda) {
        counter.setCount(counter.count() + 1)
        scope.launch(block = StatefulCoroutine(refresh, this@RefreshGate, null, 3))
    }

    fun refreshIfIdle(refresh: SingleArgLambda) {
        if (isPending) return
        startRefresh(refresh)
    }
}
