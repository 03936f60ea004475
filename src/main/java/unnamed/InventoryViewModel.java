/*
 * Screen state holder for the inventory list. The constructor wires the repositories into flows
 * once and keeps a writable filter and selection behind read-only StateFlow views. It derives
 * filteredPackages from the filter. Lookups, commodities and shipments are observed with the same
 * dispatcher argument. Of the lookup and shipment repositories, only their flows are kept.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import com.sydelio.core.model.PackageStatus;
import com.sydelio.feature.inventory.PackageFilters;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import co.touchlab.kermit.Logger;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.uuid.Uuid;

public final class InventoryViewModel extends ViewModel {
    // SessionStateFactory hands a Mapper (out of the build) and a SpringSolver (in no file); nothing calls on either.
    public final Object weightCalculator;
    public final CommoditySaveSource commoditySource;
    public final AccountRepository accountService;
    public final PackageRepository2 packageUseCase;
    public final Object springSolver;
    public final AccountOptions accountKey;
    public final Uuid dispatcher;
    public final Uuid auxDispatcher;
    public final Logger logger;
    public final Flow inventoryFlow;
    public final MutableStateFlow filterState;
    public final StateFlow filter;
    public final Flow lookupFlow;
    public final Flow commodities;
    public final Flow shipments;
    public final Flow filteredPackages;
    public final MutableStateFlow selectionState;
    public final StateFlow selection;
    public final MutableStateFlow<java.util.List<InventoryEvent>> events;

    public InventoryViewModel(Object weightCalculator, CommoditySaveSource commoditySource, AccountRepository accountService, LookupRepository lookupRepository, PackageRepository2 packageUseCase, ShipmentStore shipmentRepository, Object springSolver, AccountOptions accountKey, Uuid dispatcher, Uuid auxDispatcher) {
        this.weightCalculator = weightCalculator;
        this.commoditySource = commoditySource;
        this.accountService = accountService;
        this.packageUseCase = packageUseCase;
        this.springSolver = springSolver;
        this.accountKey = accountKey;
        this.dispatcher = dispatcher;
        this.auxDispatcher = auxDispatcher;
        // Log lines from this class carry the InventoryViewModel tag.
        this.logger = Logger.Companion.withTag("InventoryViewModel");
        // flow builds a cold flow: its body runs for each collector, not here.
        this.inventoryFlow = FlowKt.flow(new InventoryFlowBody(this, null));
        // The filter starts with DRAFT, UNASSIGNED, ASSIGNED and IN_TRANSIT in its status set and
        // null for the other two arguments.
        this.filterState = StateFlowKt.MutableStateFlow(new PackageFilters(null, SetsKt.setOf(new PackageStatus[]{PackageStatus.DRAFT, PackageStatus.UNASSIGNED, PackageStatus.ASSIGNED, PackageStatus.IN_TRANSIT}), null));
        // Callers get a read-only view, so only this class can change the filter.
        this.filter = FlowKt.asStateFlow(this.filterState);
        this.lookupFlow = lookupRepository.observe(dispatcher);
        this.commodities = commoditySource.observe(dispatcher);
        this.shipments = shipmentRepository.observe(dispatcher);
        // When a new filter arrives, transformLatest cancels the block still running for the
        // previous one, so work for a stale filter does not keep going.
        this.filteredPackages = FlowKt.transformLatest(this.filter, new FlowSuspendLambda(null, this, (byte) 6));
        // The selection starts empty and is exposed read-only, like the filter.
        this.selectionState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.selection = FlowKt.asStateFlow(this.selectionState);
        // What the screen still has to open (InventoryEvent: a package or a shipment just made): DispatchSuspendTask
        // kind 6 and newShipment add to it, CommonUtils4.showFilterPanel's effect (LocalStoreTask kind 12) drops it.
        this.events = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    }

    /** The packages tab's add (ReloadLambda): a new draft package (DispatchSuspendTask kind 6), which the screen then opens. */
    public final void addPackage() {
        // Launched in viewModelScope, so the task is cancelled when the ViewModel is cleared.
        // launch returns at once, without waiting for the package.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DispatchSuspendTask((byte) 6, this));
    }
}
