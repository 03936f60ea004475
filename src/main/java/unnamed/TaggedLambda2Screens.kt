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

// The composables of TaggedLambda2 kinds 17 and 20 (EmptyStateContent, CollectionItemContent,
// ColumnItemContent), written from them: what their items are is in no file, so each shows its
// element's text.

/** A collection's rows and a grid's column cells, in the list rows' look. */
object CollectionRows {
    /** Kind 17's placeholder: the collection is empty. */
    @JvmStatic
    @Composable
    fun empty() {
        ListItem(headlineContent = { Text("Nothing here") })
    }

    /** An item of kind 17's collection: its text; a tap hands the item to [onSelect]. */
    @JvmStatic
    @Composable
    fun item(item: Any?, onSelect: SingleArgLambda) {
        ListItem(headlineContent = { Text(item.toString()) }, modifier = Modifier.clickable { onSelect.invoke(item) })
    }

    /** A column of kind 20's grid: its text. The grid's [autoSizeState] is handed in as kind 20 hands it; what it sizes is in no file. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun column(column: Any?, autoSizeState: androidx.compose.runtime.MutableState<Any?>) {
        Text(column.toString())
    }
}
