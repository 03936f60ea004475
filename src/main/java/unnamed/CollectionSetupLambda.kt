/*
 * Starts or ends an interaction request on `owner`, depending on `mode`. Starting makes a
 * `RequestModel`, while ending wraps the active request in `StateHolder5`. Either way the value is
 * sent to `requestTarget` from a coroutine launched in the node's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CollectionSetupLambda(
    private val owner: InteractionNode,
    private val mode: Byte
) : CoroutineFx {

    // Mode 0 starts a request if none is active, any other mode ends the active one.
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0.toByte()) {
            if (owner.currentRequest == null) {
                val request = RequestModel(0)
                owner.requestTarget?.also {
                    owner.nodeScope().launch { SwitchableSuspendLambda(it, request, initialB = 0.toByte()).invoke(this) }
                }
                // Stored even when `requestTarget` is null, so a later end call still finds it.
                owner.currentRequest = request
            }
        } else {
            val request = owner.currentRequest ?: return
            val holder = StateHolder5(request)
            owner.requestTarget?.also {
                owner.nodeScope().launch { SwitchableSuspendLambda(it, holder, initialB = 1.toByte()).invoke(this) }
            }
            // Cleared after the launch, so a second end call returns early at the null check.
            owner.currentRequest = null
        }
    }
}
