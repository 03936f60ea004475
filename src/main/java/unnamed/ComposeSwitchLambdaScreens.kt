package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.ui.unit.dp

// The composables that ComposeSwitchLambda's cases (back from ComposeSwitchLambdaCases.java) call
// and the build lacked, written from their calls. Apart from ComposeSwitchLambdaParts.kt because
// only files that carry @Composable go through the Compose compiler plugin.

/**
 * CameraFactory (an R8 holder name the tree gives many unrelated members; the build holds only
 * these): the words of case 14's two price-list buttons (no art or string of the tree names them).
 */
object CameraFactory {
    @JvmField
    val primaryButtonContent: @Composable RowScope.() -> Unit = { Text("Set for vendor") }

    @JvmField
    val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text("Set for driver") }
}

/**
 * TicketSearchPanels: the ticket search's filter page that ComposeSwitchLambda case 16 restarts,
 * written plain (the first commit's TicketUtils.TicketSearchScreen, TicketUtils.kt:349, passes
 * Composer and changed by hand in a file that is still out of the build; its members join
 * TicketUtils once that file comes in, and the cases point there again). Each choice hands the changed arguments to
 * [onArgumentsChange]: the status, the dates (today or the last 7 or 30 days, counted from [now] in
 * the device's time zone), a category, a commodity (the view model's choices), or none of them.
 */
object TicketSearchPanels {
    @JvmStatic
    @Composable
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    fun TicketSearchScreen(onBack: () -> Unit, arguments: com.sydelio.core.model.TicketSearchArguments, now: kotlin.time.Instant,
                           onArgumentsChange: SingleArgLambda, categories: List<*>, commodities: List<*>) {
        val set: (com.sydelio.core.model.TicketSearchArguments) -> Unit = { onArgumentsChange.invoke(it) }
        androidx.compose.foundation.layout.Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton(onBack) { Text("Back") }
                Text("Filters", style = androidx.compose.material3.MaterialTheme.typography.titleLarge)
            }
            FlowRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                FilterChip(arguments.status == null, { set(arguments.copy(status = null)) }, { Text("Any status") })
                com.sydelio.core.model.TicketStatus.entries.forEach { status ->
                    FilterChip(arguments.status == status, { set(arguments.copy(status = status)) }, { Text(status.name) })
                }
            }
            TicketUtilsScreens.dateChips(now, arguments, set)
            FlowRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                FilterChip(arguments.categoryId == null, { set(arguments.copy(categoryId = null)) }, { Text("Any category") })
                categories.filterIsInstance<SearchChoice>().forEach { choice ->
                    FilterChip(arguments.categoryId?.uuid == choice.id, { set(arguments.copy(categoryId = com.sydelio.core.model.CategoryId(choice.id))) }, { Text(choice.name) })
                }
            }
            FlowRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                FilterChip(arguments.commodityId == null, { set(arguments.copy(commodityId = null)) }, { Text("Any commodity") })
                commodities.filterIsInstance<SearchChoice>().forEach { choice ->
                    FilterChip(arguments.commodityId?.uuid == choice.id, { set(arguments.copy(commodityId = com.sydelio.core.model.CommodityId(choice.id))) }, { Text(choice.name) })
                }
            }
            androidx.compose.material3.TextButton({ set(com.sydelio.core.model.TicketSearchArguments()) }) { Text("Clear filters") }
        }
    }

    /**
     * The ticket search's bar that cases 15 and 17 restart: back, the query field (its text in
     * [query]), Clear ([onClear]: case 17 hands ActionDispatcher kind 11, which empties the query and
     * resets the search), and Filters ([onOpenFilters]) with the number of filters set
     * ([countActiveFilters]) on a badge.
     */
    @JvmStatic
    @Composable
    fun SearchResultsPanel(query: androidx.compose.foundation.text.input.TextFieldState, filters: com.sydelio.core.model.TicketSearchArguments,
                           onBack: () -> Unit, onClear: () -> Unit, onOpenFilters: () -> Unit, modifier: Modifier) {
        androidx.compose.foundation.layout.Row(modifier.padding(8.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.TextButton(onBack) { Text("Back") }
            androidx.compose.material3.OutlinedTextField(query, Modifier.weight(1f), placeholder = { Text("Search tickets") },
                lineLimits = androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine)
            androidx.compose.material3.TextButton(onClear) { Text("Clear") }
            val count = countActiveFilters(filters)
            androidx.compose.material3.BadgedBox({ if (count > 0) androidx.compose.material3.Badge { Text(count.toString()) } }) {
                androidx.compose.material3.TextButton(onOpenFilters) { Text("Filters") }
            }
        }
    }

    /**
     * Each non-null bound counts on its own, so a range with both min and max counts 2. text and
     * sortBy never count, giving a result from 0 to 13.
     */
    @JvmStatic
    fun countActiveFilters(arguments: com.sydelio.core.model.TicketSearchArguments): Int {
        var count = if (arguments.minTicketAmount != null) 1 else 0
        if (arguments.maxTicketAmount != null) {
            count++
        }
        if (arguments.status != null) {
            count++
        }
        if (arguments.startDate != null) {
            count++
        }
        if (arguments.endDate != null) {
            count++
        }
        if (arguments.categoryId != null) {
            count++
        }
        if (arguments.commodityId != null) {
            count++
        }
        if (arguments.minGross != null) {
            count++
        }
        if (arguments.maxGross != null) {
            count++
        }
        if (arguments.minNet != null) {
            count++
        }
        if (arguments.maxNet != null) {
            count++
        }
        if (arguments.minAmount != null) {
            count++
        }
        return if (arguments.maxAmount != null) count + 1 else count
    }

}
