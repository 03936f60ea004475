/*
 * Drives the ticket-list screen's state. A private-use MutableStateFlow of TicketListState is
 * exposed read-only as uiState, alongside a selected-location StateFlow and five tab flows that
 * restart their source whenever the location changes. The constructor seeds the state from the
 * current health and connectivity values. It then starts collectors that keep updating the state
 * from health, connection health, billing loading and refreshing, and scanner events. ticketList
 * is a fixed flow of one empty page. badgeCount re-queries changes whenever the "change" table is
 * invalidated.
 */
package unnamed;

import com.sydelio.core.model.NetworkStatus;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import co.touchlab.kermit.Logger;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.PagingData;
import androidx.room3.coroutines.FlowUtil;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;
import kotlin.collections.EmptyList;

/**
 * All flows are built in the constructor; every collector is launched in
 * ViewModelKt.getViewModelScope(this).
 */
public final class TicketListViewModel extends ViewModel {
    public final AccountOptions snackbars;
    public final TicketService preferences;
    public final AccountRepository session;
    public final ScanSource scannerManager;
    public final CameraInfoBase networkMonitor;
    public final NetworkMonitor connectionState;
    public final SettingsRepository ticketFeed;
    public final Uuid accountId;
    public final Uuid secondaryArgs;
    /**
     * The only writable copy of the screen state; uiState is its read-only view for the UI.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;
    /**
     * Started eagerly with an initial null, so every tab source sees null until the settings
     * repository emits a location.
     */
    public final StateFlow selectedLocation;
    public final Flow badgeCount;
    public final SourceFlow ticketMapper;
    public final Flow ticketList;
    public final SharedFlow firstTabItems;
    public final SharedFlow secondTabItems;
    public final SharedFlow thirdTabItems;
    public final SharedFlow fourthTabItems;
    public final SharedFlow fifthTabItems;
    public boolean creating;
    public final Logger logger;

    public TicketListViewModel(AccountOptions ticketRepository, TicketService preferences, AccountRepository session, LocationsRepository referenceRepository, ScanSource analytics, CameraInfoBase networkMonitor, CameraInfoBase clipboardManager, ChangeRepository changeRepository, NetworkMonitor connectionState, ConnectivityObserver networkConnectivityObserver, SubscriptionManager billingManager, SettingsRepository ticketFeed, Uuid primaryArgs, Uuid secondaryArgs) {
        this.snackbars = ticketRepository;
        this.preferences = preferences;
        this.session = session;
        this.scannerManager = analytics;
        this.networkMonitor = networkMonitor;
        this.connectionState = connectionState;
        this.ticketFeed = ticketFeed;
        this.accountId = primaryArgs;
        this.secondaryArgs = secondaryArgs;
        // The initial state reads the current health and connectivity values synchronously, so
        // uiState holds real values before any collector runs. The network status starts as
        // DISCONNECTED.
        StateFlow healthState = connectionState.getHealthState();
        boolean healthy = (Boolean) healthState.getValue();
        NetworkStatus status = NetworkStatus.DISCONNECTED;
        // This cast requires networkConnectivityObserver to be a ConnectivityObserverImpl,
        // otherwise construction throws ClassCastException. The same applies to changeRepository
        // and analytics further down.
        StateFlow paymentUpdates = ((ConnectivityObserverImpl) networkConnectivityObserver).state;
        boolean pendingLoad = (Boolean) paymentUpdates.getValue();
        this.stateFlow = StateFlowKt.MutableStateFlow(new TicketListState(status, pendingLoad, healthy, false, null));
        this.uiState = FlowKt.asStateFlow(this.stateFlow);
        this.selectedLocation = FlowKt.stateIn(ticketFeed.observeSelectedLocation(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        // NotLoading(true) marks the end of pagination as reached for refresh, prepend and append,
        // so paging consumers request nothing beyond this single empty page.
        LoadState.NotLoading refreshState = new LoadState.NotLoading(true);
        LoadState.NotLoading prependState = new LoadState.NotLoading(true);
        LoadState.NotLoading appendState = new LoadState.NotLoading(true);
        LoadStates loadStates = new LoadStates(refreshState, prependState, appendState);
        Flow output = FlowKt.flowOf(PagingData.Companion.empty(loadStates));
        this.ticketList = output;
        // The tabs share the selected-location stream, and the byte picks which source each one
        // uses. The fourth tab draws on clipboardManager instead of this view model.
        this.firstTabItems = shareLatest(new TicketEventSource(this, (byte)3));
        this.secondTabItems = shareLatest(new TicketEventSource(this, (byte)2));
        this.thirdTabItems = shareLatest(new TicketEventSource(this, (byte)1));
        this.fourthTabItems = shareLatest(new DispatchingFunction(clipboardManager, (byte)5));
        this.fifthTabItems = shareLatest(new TicketEventSource(this, (byte)0));
        ChangeProcessor changeDao = ((SupabaseChangeSync)changeRepository).changeDao;
        // An observed query on the "change" table, built with the change DAO's scope and
        // secondaryArgs. It re-runs whenever that table is invalidated.
        this.badgeCount = FlowUtil.createFlow(changeDao.scope, false, new String[]{"change"}, new ChangeQuery(changeDao, secondaryArgs, null, (byte)2));
        this.ticketMapper = referenceRepository.observe(secondaryArgs);
        this.logger = Logger.Companion.withTag("TicketListViewModel");
        // The collectors are launched only after every field is assigned, because each callback
        // receives this and may read those fields.
        FlowKt.launchIn(FlowKt.onEach(healthState, new FlagUpdateContinuation(this, null, (byte)0)), ViewModelKt.getViewModelScope(this));
        // combine emits once all three flows have a value, and again whenever any of them changes,
        // passing the three latest values to TicketFlagsCombiner.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.combine(healthState, connectionState.getHealthStateFlow(), billingManager.isRefreshing(), TicketFlagsCombiner.INSTANCE), new TicketCombinedUpdater(this, null,  (byte)0)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(paymentUpdates, new FlagUpdateContinuation(this, null, (byte)1)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(billingManager.isLoading(), new FlagUpdateContinuation(this, null, (byte)2)), ViewModelKt.getViewModelScope(this));
        SharedFlow eventFlow = ((ZebraBarcodeScannerManager)analytics).getEventFlow();
        FlowKt.launchIn(FlowKt.onEach(new WrappedEventFlow(eventFlow, (byte)0), new TicketCombinedUpdater(this, null,  (byte)1)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * transformLatest cancels the running block for the previous location as soon as a new
     * location arrives, so a tab reflects only the latest one. The result is passed to
     * FlowSharing.share with the view-model scope.
     */
    public final SharedFlow shareLatest(Function1 Function2) {
        return FlowSharing.share(FlowKt.transformLatest(this.selectedLocation, new FlowTransformCoroutine(this, Function2, (byte)3)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * The create button's action: UiActionDispatcher case 25 (TicketListTask kind 3 creates the
     * ticket at the selected location, and the state's event then opens it).
     */
    public final void createTicket() {
        new UiActionDispatcher(0, this, TicketListViewModel.class, "createTicket", "createTicket()V", 0, (byte) 25).invoke();
    }
}
