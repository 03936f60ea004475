// Side file of PriceUpdateAction.kt (in the build): its members updateAnchored and updateVariable, moved here as
// they stand (updatePrice, the item's price and amount write, is in the build). Nothing in
// the build calls either. Why each stays:
// - updateAnchored copies a library internal, foundation's anchored-draggable fling (AnchoredDragNode,
//   AnimatedValueController and RequestLocationTask are out; dj0, its decay spec, exists nowhere).
// - updateVariable (a price variable's save) names the edited variable NetworkKey, which exists nowhere, and
//   calls ShipmentPriceState's selected and reportFailure, which the build's ShipmentPriceState lacks.
package unnamed

import androidx.compose.foundation.MutatePriority
import com.sydelio.core.model.price.PriceVariableSave
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import java.util.concurrent.CancellationException

class PriceUpdateActionMembers {
    suspend fun updateAnchored(
        node: AnchoredDragNode,
        controller: AnimatedValueController,
        decaySpec: dj0,
        value: Long,
    ) {
        val anchors = node.anchors
        val job = currentCoroutineContext().job

        // Holds only a cancellation, so the finally block can hand it to the waiters. It stays
        // null on normal completion or on other failures.
        var e: CancellationException? = null
        try {
            node.isFlingQueued = true
            node.dragState.mutate(MutatePriority.Default) {
                RequestLocationTask(controller, node, decaySpec, value, job)
            }
            // Reached only when the mutate block finishes without throwing.
            anchors.resumeAllWaiters()
        } catch (th: CancellationException) {
            e = th
            throw th
        } finally {
            node.isFlingQueued = false
            // Pending waiters get the captured cancellation, or null when none was caught.
            anchors.cancelAll(e)
            node.isAnimationRunning = false
        }
    }

    suspend fun updateVariable(
        state: ShipmentPriceState,
        owner: NetworkKey,
        amount: Long,
        value: String,
        editing: NetworkKey,
    ) {
        try {
            val repository = state.repository
            val save =
                PriceVariableSave(StringSearch.trimmed(owner.name).toString(), amount, value)
            val result = repository.persistVariable(save)
            if (result is SuccessResult) {
                val current = state.selected.value
                // Identity check: the selection is cleared only if it is still the exact object
                // being edited, not one picked meanwhile.
                if (current === editing) {
                    state.selected.value = null
                }
            } else {
                state.reportFailure(result, "The price variable wasn't saved")
            }
        } finally {
            // The saving flag is cleared after success, failure or an exception.
            state.saving.value = false
        }
    }
}
