package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

/**
 * The content of a tab page's list (kind 4, UiHelpers.ScrollableList): one row a loaded ticket of
 * [items], keyed by the ticket's id; clicking a row hands its ticket to [onClick]. A row shows the
 * ticket's number (the serial, else the tentative one marked with *) over its description.
 */
class ScrollableListLambda(
    val items: LazyPagingItems<*>,
    val onClick: (Any?) -> Any?,
    val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.itemCount, key = { index -> (items.itemSnapshotList[index] as PopulatedTicket?)?.ticket?.id?.toString() ?: index }) { index ->
            val ticket = items[index] as PopulatedTicket?
            if (ticket != null) TicketRow(ticket, onClick)
        }
    }
}

@Composable
private fun TicketRow(ticket: PopulatedTicket, onClick: (Any?) -> Any?) {
    val row = ticket.ticket
    val number = row.serialNumber?.toString() ?: row.tentativeSerialNumber?.let { "$it*" } ?: ""
    ListItem(
        headlineContent = { Text("#$number") },
        modifier = Modifier.clickable { onClick(ticket) },
        supportingContent = row.description?.let { { Text(it) } },
    )
}
