package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The composables of TaggedLambda2 kind 16's rows (CommodityItemContent, AdjustmentItemContent), written from it.

/** A ticket's line rows, in the ticket screen's look. */
object TicketLineRows {
    /** A commodity line: its commodity, weights and price, its amount; a tap hands the line to [onItemAction]. */
    @JvmStatic
    @Composable
    fun commodity(item: TicketItem, amount: String, onItemAction: SingleArgLambda?) {
        ListItem(
            headlineContent = { Text(item.name ?: "No commodity") },
            modifier = Modifier.clickable(enabled = onItemAction != null) { onItemAction?.invoke(item) },
            supportingContent = { Text("Gross ${item.gross ?: "-"}  Tare ${item.tare ?: "-"}  Price ${item.unitPrice ?: "-"}") },
            trailingContent = { Text(amount) },
        )
    }

    /** A rounding line: "Rounding" and its amount. */
    @JvmStatic
    @Composable
    fun rounding(amount: String) {
        ListItem(headlineContent = { Text("Rounding") }, trailingContent = { Text(amount) })
    }
}
