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

// A plain stand-in (written, not the first commit's): the composables of TaggedLambda2 kinds 17
// and 20 (EmptyStateContent, CollectionItemContent, ColumnItemContent). What the items are and how
// they look is in no file, and the only maker of kind 17 in the tree (the out
// ComposeHelpers.ClickableContainer) passes other types, so each row shows its element's text and the
// empty collection's placeholder shows nothing.

/** A stand-in for a collection's rows and a grid's column cells, in the list rows' look. */
object CollectionRows {
    /** Kind 17's placeholder (the first commit's EmptyStateContent.placeholder): nothing is in any file, so it draws nothing. */
    @JvmStatic
    @Composable
    fun empty() {
    }

    /** An item of kind 17's collection: its text (a stand-in); a tap hands the item to [onSelect]. */
    @JvmStatic
    @Composable
    fun item(item: Any?, onSelect: SingleArgLambda) {
        ListItem(headlineContent = { Text(item.toString()) }, modifier = Modifier.clickable { onSelect.invoke(item) })
    }

    /** A column of kind 20's grid: its text (a stand-in). The grid's [autoSizeState] is handed in as kind 20 hands it and not read: what it sizes is in no file. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun column(column: Any?, autoSizeState: androidx.compose.runtime.MutableState<Any?>) {
        Text(column.toString())
    }
}
