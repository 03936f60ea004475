/*
 * Lists the open tickets a ticket's item can move to and moves it on a tap. ItemMoveContent
 * collects the view model's targets and moved flows. A row's click calls moveTo with that ticket's
 * id, and the screen leaves through onMoved once moved turns true.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The item-move screen (Route.ItemMove), written plain from its caller: the open tickets of the
 * device's location other than the item's own; one picked, the item moves there and the screen
 * goes back ([onMoved]); [onBack] leaves without moving.
 */
@Composable
fun ItemMoveContent(viewModel: ItemMoveViewModel, onMoved: () -> Any?, onBack: () -> Any?) {
    val targets by viewModel.targets.collectAsState()
    val moved by viewModel.moved.collectAsState()
    // Keyed on moved, the effect reruns each time the value changes, so the initial false does
    // nothing and onMoved runs after moveTo sets it to true.
    LaunchedEffect(moved) { if (moved) onMoved() }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton({ onBack() }) { Text("Back") }
            Text("Move item to ticket", style = MaterialTheme.typography.titleLarge)
        }
        // The message shows only while the list is empty; the LazyColumn under it then has no
        // rows.
        if (targets.isEmpty()) Text("No other open ticket", color = MaterialTheme.colorScheme.onSurfaceVariant)
        LazyColumn {
            // Rows are keyed by the ticket id as a String, so a row keeps its identity when the
            // flow re-emits a reordered or shortened list.
            items(targets, key = { it.ticket.id.uuid.toString() }) { target ->
                val row = target.ticket
                // The final serial number if set, else the tentative one marked with "*"
                // (tentative 42 shows "#42*"); with neither the headline is a bare "#".
                val number = row.serialNumber?.toString() ?: row.tentativeSerialNumber?.let { "$it*" } ?: ""
                ListItem(
                    headlineContent = { Text("#$number") },
                    modifier = Modifier.clickable { viewModel.moveTo(row.id.uuid) },
                    supportingContent = row.description?.let { { Text(it) } },
                )
            }
        }
    }
}
