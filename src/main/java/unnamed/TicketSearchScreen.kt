package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import com.sydelio.core.model.TicketId
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.model.TicketSearchArguments

/**
 * The ticket search (Route.TicketSearch) over its view model, through the first commit's pieces:
 * the search bar with the tickets found (TicketUtils.SearchResultsPanel, ComposeSwitchLambda case
 * 17), each opening its ticket ([onOpenTicket], given its TicketId); the status picker and the sort
 * rows (TicketScreenLambda kinds 5 and 6); and the filter page its Filters button opens
 * (TicketUtils.TicketSearchScreen, case 16: status, dates, amounts, items, weights, ticket total).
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
    // The query's text state (ComposeSwitchLambda case 17's); what is typed becomes the search's text.
    val query = remember { TextFieldState(args.text) }
    LaunchedEffect(query) {
        snapshotFlow { query.text.toString() }.collect { text ->
            val current = argumentsState.value as TicketSearchArguments
            if (text != current.text) set(current.copy(text = text))
        }
    }
    val filtersOpen = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val onSearch = remember(viewModel) { SingleArgLambda { viewModel.setSearchArguments(it as TicketSearchArguments) } }
    // A found ticket's row opens sydelio://ticket/<id> (OpenTicketLambda kind 15): here that opens its ticket.
    val ticketLinks = remember(onOpenTicket) {
        object : UriHandler {
            override fun openUri(uri: String) {
                onOpenTicket(TicketId(kotlin.uuid.Uuid.parse(uri.substringAfterLast('/'))))
            }
        }
    }
    CompositionLocalProvider(LocalUriHandler provides ticketLinks, TicketUtilsScreens.LocalTicketResults provides found) {
        if (filtersOpen.value) {
            // The filter page (case 16: TicketUtils.TicketSearchScreen); its back closes it.
            ComposeSwitchLambda({ filtersOpen.value = false }, args, kotlin.time.Clock.System.now(), onSearch, categories, commodities, 0)
                .invoke(currentComposer, 0)
        } else {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The search bar and the tickets found (case 17: TicketUtils.SearchResultsPanel): back, the
                // query, Clear, and Filters (which opens the filter page) with the count of filters set.
                ComposeSwitchLambda(focusRequester, query, { onBack() }, viewModel, filtersOpen, argumentsState as MutableState<*>).invoke(currentComposer, 0)
                // The first commit's pieces: the status picker (kind 5, any status or one, labelled by
                // LabelFunction kind 4) and the sort rows (kind 6, one radio row per TicketSort).
                val pickerState = argumentsState as MutableState<*>
                TicketScreenLambda(onSearch, pickerState, 5).invoke(currentComposer, 0)
                TicketScreenLambda(onSearch, pickerState, 6).invoke(currentComposer, 0)
            }
        }
    }
}
