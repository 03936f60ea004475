/*
 * Backs a customer screen with three streams: a read-only UI state that starts as
 * CustomerViewUiState(false, false), a picture stream built from a database flow over the picture
 * and customer tables, and a paged ticket list. All three are set up in the constructor. The paged
 * list is cached in the view model scope, so its collectors share pages for the view model's
 * lifetime.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.room3.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import co.touchlab.kermit.Logger;
import kotlin.uuid.Uuid;

public class CustomerViewModel extends ViewModel {
    public final SharedFlow events;
    public final ServiceContext config;
    public final TicketRepository customerRepository;
    public final AccountRepository2 pictureStore;
    public final AccountOptions uploadQueue;
    public final PrintQueue logger;
    public final Logger log;
    /**
     * The only writable handle to the UI state; state exposes it read-only.
     */
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final Uuid customerId;
    public final Uuid pictureId;
    public final Uuid pictureQuery;
    public final AccountFlowMapper pictureLoader;
    public boolean isLoading;

    public CustomerViewModel(ServiceContext customerService, TicketService imageLoader, TicketRepository customerRepository, AccountRepository2 pictureStore, AccountOptions uploadQueue, PrintQueue logger, Uuid customerId, Uuid pictureId, Uuid pictureQuery) {
        this.config = customerService;
        this.customerRepository = customerRepository;
        this.pictureStore = pictureStore;
        this.uploadQueue = uploadQueue;
        this.logger = logger;
        this.customerId = customerId;
        this.pictureId = pictureId;
        this.pictureQuery = pictureQuery;
        this.log = Logger.Companion.withTag("CustomerViewViewModel");
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new CustomerViewUiState(false, false));
        this.mutableState = mutableStateFlow;
        this.state = FlowKt.asStateFlow(mutableStateFlow);
        // The configRequest's database and the pictureQuery id drive the picture loader;
        // customerId and pictureId are not used in this constructor.
        ConfigRequest jsonParser = customerService.configRequest;
        // Passing both table names lets the flow query again when either table changes.
        Flow updateStrategy = FlowUtil.createFlow(jsonParser.database, true, new String[]{"picture", "customer"}, new CustomerLoader(jsonParser, pictureQuery, null, (byte) 1));
        this.pictureLoader = new AccountFlowMapper(updateStrategy, (byte) 11);
        // Any TicketService that is not a TicketRepository throws ClassCastException here.
        TicketRepository builder = (TicketRepository) imageLoader;
        // The page size 20 is a chosen value, not the first commit's (R8 inlined it; no file holds it).
        PagingConfig cursorItem = new PagingConfig(20);
        // The same pictureQuery id is given to the ticket query that backs the pager.
        TicketQuery neighborDecoder = new TicketQuery(builder, pictureQuery, (byte) 0);
        // A null initial key lets the paging source choose where to start.
        Pager promisePackageDelegate = new Pager(cursorItem, null, neighborDecoder);
        // cachedIn keeps the latest paged data in the view model scope, so a new collector, for
        // example after a configuration change, reuses loaded pages instead of reloading; the
        // Flow4 mapping runs before the caching.
        this.events = (SharedFlow) CachedPagingDataKt.cachedIn(new Flow4(promisePackageDelegate.getFlow(), (byte) 9), ViewModelKt.getViewModelScope(this));
    }
}
