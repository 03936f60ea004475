/*
 * Launches the stored suspend action in the given scope with CoroutineStart.UNDISPATCHED. The
 * action therefore runs on the caller's thread until it first suspends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class UndispatchedLauncher(
    val scope: CoroutineScope,
    val action: suspend () -> Unit,
    val mode: Byte,
) : Thunk2 {
    override fun invoke() {
        when (mode) {
            0.toByte() -> this.scope.launch(start = CoroutineStart.UNDISPATCHED) { action() }
            else -> this.scope.launch(start = CoroutineStart.UNDISPATCHED) { action() }
        }
    }
}
