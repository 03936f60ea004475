package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

/**
 * The composables behind TicketUtilsCalls.java's holders (the names the first commit's
 * TicketUtils.kt calls for its ticket search), written plain in material3. Apart from the holders
 * because only files that carry @Composable go through the Compose compiler plugin, and the
 * holders must be seen by TicketUtils.kt's main pass.
 */
object TicketUtilsScreens {
    /** A back arrow that calls [onBack] (BackActionLambda kinds 19 and 20). */
    @JvmStatic
    @Composable
    fun backButton(onBack: () -> Unit) {
        IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
    }

    /** A filter section: its title, then its fields (FilterSections.section). */
    @JvmStatic
    @Composable
    fun section(title: StringResource, content: @Composable () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(title), style = MaterialTheme.typography.titleSmall)
            content()
        }
    }

    /** The narrow window's page (system back calls [onBack]): a top bar with the title and the header row (back and the header's action), the pane below. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun compactScaffold(onBack: () -> Unit, header: @Composable () -> Unit, title: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
        BackHandler(onBack = onBack)
        Scaffold(topBar = { TopAppBar(title = { title() }, navigationIcon = { Row(verticalAlignment = Alignment.CenterVertically) { header() } }) }) { padding ->
            content(padding)
        }
    }

    /** The wide window's page (system back calls [onBack]): a top bar with the back arrow, the title and the header's action, the pane below. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun wideScaffold(onBack: () -> Unit, navigationIcon: @Composable () -> Unit, actions: @Composable () -> Unit, title: @Composable () -> Unit,
                     content: @Composable (PaddingValues) -> Unit) {
        BackHandler(onBack = onBack)
        Scaffold(topBar = { TopAppBar(title = { title() }, navigationIcon = { navigationIcon() }, actions = { actions() }) }) { padding ->
            content(padding)
        }
    }

    /** The scaffold's content: [results] inside the scaffold's padding (PaneLambda). */
    @JvmStatic
    @Composable
    fun pane(padding: PaddingValues, results: @Composable () -> Unit) {
        Box(Modifier.fillMaxSize().padding(padding)) { results() }
    }

    /** material3's Badge; a colour of 0 takes the badge's default (AppSupport.badge). */
    @JvmStatic
    @Composable
    fun badge(modifier: Modifier, containerColor: Long, contentColor: Long, content: @Composable RowScope.() -> Unit) {
        val container = if (containerColor == 0L) BadgeDefaults.containerColor else Color(containerColor.toULong())
        val text = if (contentColor == 0L) MaterialTheme.colorScheme.onError else Color(contentColor.toULong())
        Badge(modifier, container, text, content)
    }

    /** A number as text (CountLabelLambda). */
    @JvmStatic
    @Composable
    fun countLabel(count: Int) {
        Text(count.toString())
    }

    /** A one-line outlined field with its label and keyboard (TextFields.outlinedField, StyledText's). */
    @JvmStatic
    @Composable
    fun outlinedField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, label: @Composable () -> Unit,
                      keyboardOptions: androidx.compose.foundation.text.KeyboardOptions) {
        androidx.compose.material3.OutlinedTextField(value, onValueChange, modifier, label = label, keyboardOptions = keyboardOptions, singleLine = true)
    }

    /**
     * Written, not the first commit's: the first commit calls DateSectionLambda(dateRange, ...) with
     * a value the build reads as an Instant, and its date section's body is nowhere
     * in the tree. These presets (any date, today, the last 7 or 30 days, counted from [now] in the
     * device's time zone) are the build's guess; a choice hands the arguments with those dates to
     * [onChange].
     */
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun dateChips(now: kotlin.time.Instant, arguments: com.sydelio.core.model.TicketSearchArguments,
                  onChange: (com.sydelio.core.model.TicketSearchArguments) -> Unit) {
        val today = now.toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault()).date
        androidx.compose.foundation.layout.FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            androidx.compose.material3.FilterChip(arguments.startDate == null && arguments.endDate == null,
                { onChange(arguments.copy(startDate = null, endDate = null)) }, { Text(stringResource(ValueFactoryK(4).invoke() as StringResource)) })
            listOf("Today" to 0, "Last 7 days" to 6, "Last 30 days" to 29).forEach { (label, days) ->
                val from = today.minus(days, kotlinx.datetime.DateTimeUnit.DAY)
                androidx.compose.material3.FilterChip(arguments.startDate == from && arguments.endDate == today,
                    { onChange(arguments.copy(startDate = from, endDate = today)) }, { Text(label) })
            }
        }
    }

    /** The filter page's header action (SearchContentLambda kind 25): resets the filters. */
    @JvmStatic
    @Composable
    fun resetButton(onReset: () -> Unit) {
        androidx.compose.material3.TextButton(onReset) { Text(stringResource(StringResourceProvider4(1).invoke() as StringResource)) }
    }

    /** The items section (SearchContentLambda's four-value form): any category or one, any commodity or one (the view model's choices). */
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun itemChips(arguments: com.sydelio.core.model.TicketSearchArguments, categories: List<*>, commodities: List<*>,
                  onCategory: (Any?) -> Any?, onCommodity: (Any?) -> Any?) {
        androidx.compose.foundation.layout.FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            androidx.compose.material3.FilterChip(arguments.categoryId == null, { onCategory(null) }, { Text(stringResource(StringResourceFactory(19).invoke() as StringResource)) })
            categories.filterIsInstance<SearchChoice>().forEach { choice ->
                androidx.compose.material3.FilterChip(arguments.categoryId?.uuid == choice.id, { onCategory(com.sydelio.core.model.CategoryId(choice.id)) }, { Text(choice.name) })
            }
        }
        androidx.compose.foundation.layout.FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            androidx.compose.material3.FilterChip(arguments.commodityId == null, { onCommodity(null) }, { Text("Any commodity") })
            commodities.filterIsInstance<SearchChoice>().forEach { choice ->
                androidx.compose.material3.FilterChip(arguments.commodityId?.uuid == choice.id, { onCommodity(com.sydelio.core.model.CommodityId(choice.id)) }, { Text(choice.name) })
            }
        }
    }

    /** A range section's two fields side by side (RangeSectionLambda, FilterSectionLambda kind 5). */
    @JvmStatic
    @Composable
    fun rangeRow(from: @Composable () -> Unit, to: @Composable () -> Unit) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(Modifier.weight(1f)) { from() }
            Box(Modifier.weight(1f)) { to() }
        }
    }

    /** The filter page's fields (SearchResultsLambda): a scrolling column; a tap beside a field closes the keyboard ([onTapOutside]). */
    @JvmStatic
    @Composable
    fun filterColumn(onTapOutside: () -> Unit, content: @Composable () -> Unit) {
        Column(Modifier.fillMaxSize().pointerInput(onTapOutside) { detectTapGestures { onTapOutside() } }.verticalScroll(rememberScrollState()).padding(16.dp)) {
            content()
        }
    }

    /** The query field's trailing content (SearchContentLambda kind 27): Clear while a query is typed, then the filter button. */
    @JvmStatic
    @Composable
    fun queryTrailing(query: androidx.compose.foundation.text.input.TextFieldState, onClear: () -> Unit, filterButton: @Composable () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (query.text.isNotEmpty()) androidx.compose.material3.TextButton(onClear) { Text(stringResource(ValueFactoryD(17).invoke() as StringResource)) }
            filterButton()
        }
    }

    /** The tickets the search found (the route's TicketSearchContent provides them from its view model). */
    @JvmField
    val LocalTicketResults = androidx.compose.runtime.compositionLocalOf<List<*>> { emptyList<Any>() }

    /**
     * The search's query bar and its results (PagedResults.list): [leading] (back), the query field
     * on [query], [trailing]; below it the tickets found ([results], each opening through [onOpen]
     * under [key]), or [empty] when none is found.
     */
    @JvmStatic
    @Composable
    fun searchBar(query: androidx.compose.foundation.text.input.TextFieldState, onOpen: (Any?) -> Any?, key: (Any?) -> Any?,
                  modifier: Modifier, empty: @Composable () -> Unit, leading: @Composable () -> Unit, trailing: @Composable () -> Unit) {
        val results = LocalTicketResults.current
        Column(modifier) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                leading()
                androidx.compose.material3.OutlinedTextField(query, Modifier.weight(1f), placeholder = { Text(stringResource(StringResourceProvider4(17).invoke() as StringResource)) },
                    lineLimits = androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine)
                trailing()
            }
            if (results.isEmpty()) empty()
            results.forEach { result -> androidx.compose.runtime.key(key(result)) { ticketRow(result as PopulatedTicket, onOpen) } }
        }
    }

    /** A found ticket: its number, description, status and total; a tap opens it. */
    @Composable
    private fun ticketRow(result: PopulatedTicket, onOpen: (Any?) -> Any?) {
        val row = result.ticket
        val number = row.serialNumber?.toString() ?: row.tentativeSerialNumber?.let { "$it*" } ?: ""
        val total = result.items.fold(com.sydelio.core.common.value.Money.ZERO) { sum, line -> line.item.amount?.let { sum + it } ?: sum }
        androidx.compose.material3.ListItem(
            headlineContent = { Text("#$number") },
            modifier = Modifier.clickable { onOpen(result) },
            supportingContent = { Text(listOfNotNull(row.description, row.status.name).joinToString("  ")) },
            trailingContent = { Text("%.2f".format(total.toDouble())) },
        )
    }

    /** A label from a string resource (LabelLambda kind 2, StyledText's label). */
    @JvmStatic
    @Composable
    fun label(label: StringResource) {
        Text(stringResource(label))
    }

    /** The filter page's title (TicketSearchSingletons.compactTitle and wideTitle). */
    @JvmField
    val filtersTitle: @Composable () -> Unit = { Text("Filters") }

    /** The filter button's content (TicketSearchSingletons.filterIcon): a word, no art of the tree names it. */
    @JvmField
    val filterIcon: @Composable () -> Unit = { Text("Filters") }

    /** The ticket module's no_tickets_match_filters_label. */
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    private val noTicketsLabel = StringResource("string:no_tickets_match_filters_label", "no_tickets_match_filters_label", setOf(
        ResourceItem(emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 3337L, 78L)))

    /** What the results show when none is found (TicketSearchSingletons.emptyResults). */
    @JvmField
    val noResults: @Composable () -> Unit = { Text(stringResource(noTicketsLabel)) }
}
