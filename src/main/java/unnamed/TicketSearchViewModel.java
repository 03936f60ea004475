/*
 * Holds ticket search arguments in a mutable state flow and exposes them read-only. It derives a
 * debounced stream from them that feeds the ticket results query, together with the repository and
 * settings. Category and commodity streams are observed for the given scope, and callers change
 * the search through setSearchArguments.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.sydelio.core.model.TicketSearchArguments;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.uuid.Uuid;

public final class TicketSearchViewModel extends ViewModel {
    public final TicketRepository repository;
    public final Uuid scope;
    public final Flow savedSearchFlow;
    public final Flow savedStateBinder;
    public final MutableStateFlow searchArgumentsState;
    public final StateFlow searchArguments;
    public final Flow debouncedArguments;
    public final SharedFlow ticketResults;
    public int stateVersion;
    public static final byte STABILITY;

    public final void setSearchArguments(TicketSearchArguments args) {
        // A state flow drops a value equal to the current one, so setting identical arguments
        // starts no new search.
        this.searchArgumentsState.setValue(args);
    }

    public TicketSearchViewModel(TicketRepository repository, SettingsRepository settingsRepository, Uuid scope) {
        super();
        this.repository = repository;
        this.scope = scope;
        // The account's categories and commodities, for the category and commodity filters.
        this.savedSearchFlow = TicketSearchQueries.observeCategories(repository, scope);
        this.savedStateBinder = TicketSearchQueries.observeCommodities(repository, scope);
        this.searchArgumentsState = StateFlowKt.MutableStateFlow(new TicketSearchArguments());
        this.searchArguments = FlowKt.asStateFlow(this.searchArgumentsState);
        // Must be built before ticketResults, which takes it as input; the results query also
        // receives this view model.
        this.debouncedArguments = TicketSearchQueries.debounced(this.searchArgumentsState);
        this.ticketResults = TicketSearchQueries.results(this, repository, settingsRepository, this.debouncedArguments);
    }

    static {
        STABILITY = 8;
    }
}
