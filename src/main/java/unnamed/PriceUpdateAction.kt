/*
 * Writes an item's price, manual-price flag and amount to the row with the given id in one
 * prepared UPDATE. Each nullable value is bound as SQL NULL, and the statement is closed whatever
 * happens.
 */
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
            // A null price, or a price whose value is null, binds NULL at parameter 1.
            if (priceValue == null) statement.bindNull(1) else statement.bindLong(1, priceValue)
            // The flag is stored as an integer, so true binds 1 and false binds 0.
            statement.bindLong(2, if (isManualPrice) 1L else 0L)
            val amountValue = ValueConverters.fromMoney(amount)
            if (amountValue == null) statement.bindNull(3) else statement.bindLong(3, amountValue)
            val idText = ValueConverters.fromItemId(id)
            if (idText == null) statement.bindNull(4) else statement.bindText(4, idText)
            statement.step()
        } finally {
            // Runs in finally, so the statement is closed even when a bind or step throws.
            statement.close()
        }
    }
}
