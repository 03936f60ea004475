package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.TicketSearchArguments
import kotlinx.datetime.LocalDate

/**
 * The ticket search, written plain from its view model: the text (number or description), the
 * status and the sort order (TicketScreenLambda's kinds 5 and 6), the ticket total, the dates, a category or commodity, a line's gross, net
 * and amount; the tickets found, each opening its ticket ([onOpenTicket], given its TicketId).
 */
@Composable
fun TicketSearchContent(viewModel: TicketSearchViewModel, onOpenTicket: (Any?) -> Any?, onBack: () -> Any?) {
    val argumentsState = viewModel.searchArguments.collectAsState()
    val args = argumentsState.value as TicketSearchArguments
    @Suppress("UNCHECKED_CAST")
    val categories by (viewModel.savedSearchFlow as kotlinx.coroutines.flow.Flow<List<SearchChoice>>).collectAsState(emptyList())
    @Suppress("UNCHECKED_CAST")
    val commodities by (viewModel.savedStateBinder as kotlinx.coroutines.flow.Flow<List<SearchChoice>>).collectAsState(emptyList())
    @Suppress("UNCHECKED_CAST")
    val found by (viewModel.ticketResults as kotlinx.coroutines.flow.Flow<List<PopulatedTicket>>).collectAsState(emptyList())
    val set: (TicketSearchArguments) -> Unit = { viewModel.setSearchArguments(it) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton({ onBack() }) { Text("Back") }
            Text("Search tickets", style = MaterialTheme.typography.titleLarge)
        }
        OutlinedTextField(args.text, { set(args.copy(text = it)) }, Modifier.fillMaxWidth(), label = { Text("Number or description") })
        // The first commit's pieces: the status picker (kind 5, any status or one, labelled by
        // LabelFunction kind 4) and the sort rows (kind 6, one radio row per TicketSort).
        val onSearch = remember(viewModel) { SingleArgLambda { viewModel.setSearchArguments(it as TicketSearchArguments) } }
        val pickerState = argumentsState as MutableState<*>
        TicketScreenLambda(onSearch, pickerState, 5).invoke(currentComposer, 0)
        TicketScreenLambda(onSearch, pickerState, 6).invoke(currentComposer, 0)
        Range("Ticket total", args.minTicketAmount, args.maxTicketAmount, ::money) { min, max -> set(args.copy(minTicketAmount = min, maxTicketAmount = max)) }
        Range("Date (YYYY-MM-DD)", args.startDate, args.endDate, { runCatching { LocalDate.parse(it) }.getOrNull() }) { from, to -> set(args.copy(startDate = from, endDate = to)) }
        Range("Line gross", args.minGross, args.maxGross, ::weight) { min, max -> set(args.copy(minGross = min, maxGross = max)) }
        Range("Line net", args.minNet, args.maxNet, ::weight) { min, max -> set(args.copy(minNet = min, maxNet = max)) }
        Range("Line amount", args.minAmount, args.maxAmount, ::money) { min, max -> set(args.copy(minAmount = min, maxAmount = max)) }
        val category = TicketSearchFilter(set as (Any?) -> Any?, argumentsState, 0)
        val commodity = TicketSearchFilter(set as (Any?) -> Any?, argumentsState, 1)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(args.categoryId == null, { category(null) }, { Text("Any category") })
            categories.forEach { choice -> FilterChip(args.categoryId?.uuid == choice.id, { category(CategoryId(choice.id)) }, { Text(choice.name) }) }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(args.commodityId == null, { commodity(null) }, { Text("Any commodity") })
            commodities.forEach { choice -> FilterChip(args.commodityId?.uuid == choice.id, { commodity(CommodityId(choice.id)) }, { Text(choice.name) }) }
        }
        HorizontalDivider()
        if (found.isEmpty()) Text("No tickets found", color = MaterialTheme.colorScheme.onSurfaceVariant)
        found.forEach { result ->
            val row = result.ticket
            val number = row.serialNumber?.toString() ?: row.tentativeSerialNumber?.let { "$it*" } ?: ""
            val total = result.items.fold(Money.ZERO) { sum, line -> line.item.amount?.let { sum + it } ?: sum }
            ListItem(
                headlineContent = { Text("#$number") },
                modifier = Modifier.clickable { onOpenTicket(row.id) },
                supportingContent = { Text(listOfNotNull(row.description, row.status.name).joinToString("  ")) },
                trailingContent = { Text("%.2f".format(total.toDouble())) },
            )
        }
    }
}

/** A "from" and "to" pair of fields; a value that doesn't parse counts as none. */
@Composable
private fun <T> Range(label: String, from: T?, to: T?, parse: (String) -> T?, onChange: (T?, T?) -> Unit) {
    var fromText by remember { mutableStateOf(from?.toString().orEmpty()) }
    var toText by remember { mutableStateOf(to?.toString().orEmpty()) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(fromText, { fromText = it; onChange(parse(it), parse(toText)) }, Modifier.weight(1f), label = { Text("$label from") })
        OutlinedTextField(toText, { toText = it; onChange(parse(fromText), parse(it)) }, Modifier.weight(1f), label = { Text("$label to") })
    }
}

private fun money(text: String): Money? = text.trim().toBigDecimalOrNull()?.let { Money(it.movePointRight(4).toLong()) }

private fun weight(text: String): Weight? = text.trim().toBigDecimalOrNull()?.let { Weight(it.movePointRight(4).toLong()) }
