package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// What DispatchingFunction2's kind 3 (the device settings' idle timeout) names and that exists nowhere, written from its call.

/** The view model's own scope (DispatchingFunction2 kind 3 launches the store in it). */
fun viewModelScopeOf(model: ViewModel): CoroutineScope = model.viewModelScope

/**
 * The idle timeout's store (DispatchingFunction2 kind 3 launches it as SuspendBlock(holder, minutes,
 * null, 22): another class than the tree's SuspendBlock.kt): the minutes chosen go to this device's
 * preferences.
 */
class IdleTimeoutBlock(
    private val holder: DeviceControllerHolder,
    private val minutes: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.preferences.setIdleTimeoutMinutes(minutes)
}
