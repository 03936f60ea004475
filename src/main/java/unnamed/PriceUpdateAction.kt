package unnamed

import androidx.compose.foundation.MutatePriority
import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Price
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.price.PriceVariableSave
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import java.util.concurrent.CancellationException

class PriceUpdateAction {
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

    suspend fun updatePrice(
        connection: DatabaseConnection,
        price: Price?,
        isManualPrice: Boolean,
        amount: Money,
        id: ItemId,
    ) {
        val statement =
            connection.prepare("UPDATE item SET price = ?, is_manual_price = ?, amount = ? WHERE id = ?")
        try {
            val priceValue = price?.value
            // Indexes are 1-based and follow the SQL placeholders in order. A null price stores
            // SQL NULL.
            if (priceValue == null) statement.bindNull(1) else statement.bindLong(1, priceValue)
            // The flag is stored as 1 or 0.
            statement.bindLong(2, if (isManualPrice) 1L else 0L)
            val amountValue = ValueConverters.fromMoney(amount)
            if (amountValue == null) statement.bindNull(3) else statement.bindLong(3, amountValue)
            val idText = ValueConverters.fromItemId(id)
            if (idText == null) statement.bindNull(4) else statement.bindText(4, idText)
            statement.step()
        } finally {
            // Closed even if binding or step throws.
            statement.close()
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
