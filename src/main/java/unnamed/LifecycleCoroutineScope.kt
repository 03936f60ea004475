package unnamed

import androidx.lifecycle.Lifecycle

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

// A CoroutineScope that automatically cancels its context when the lifecycle is destroyed.
class LifecycleCoroutineScope(
    val lifecycle: Lifecycle,
    val context: CoroutineContext,
) : LifecycleEventObserver, CoroutineScope {

    /**
     * If the lifecycle is already destroyed, the context is cancelled at once and nothing launched
     * in this scope gets to run.
     */
    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            context.cancel()
        }
    }

    override val coroutineContext: CoroutineContext = context

    // Stops observing and cancels the context once the lifecycle is destroyed.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // DESTROYED is the lowest state, so this holds only when the lifecycle is destroyed.
        if (lifecycle.currentState.compareTo(Lifecycle.State.DESTROYED) <= 0) {
            // Removing the observer first means this runs at most once.
            lifecycle.removeObserver(this)
            context.cancel()
        }
    }
}
