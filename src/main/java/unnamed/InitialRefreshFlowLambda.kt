/*
 * A suspend lambda with two jobs chosen by variant. With 0 it treats its argument as an ItemSource
 * and animates it after a pause. With any other value it treats its argument as a flow collector
 * and emits one RefreshRequest with the default trigger.
 */
package unnamed

import androidx.paging.RemoteMediator.InitializeAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class InitialRefreshFlowLambda(private val variant: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            0.toByte() -> {
                // Wait a second, then animate the source to its full value
                val source = receiver as ItemSource
                delay(1000)
                source.animator.animateTo(1f, source.animatorSpec)
            }
            else -> {
                val collector = receiver as FlowCollector<Any?>
                val value: InitializeAction? = null
                val shouldRefresh = value == InitializeAction.LAUNCH_INITIAL_REFRESH
                collector.emit(RefreshRequest(shouldRefresh, RefreshTrigger.DEFAULT))
            }
        }
    }
}
