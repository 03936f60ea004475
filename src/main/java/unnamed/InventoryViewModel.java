package unnamed;

import com.sydelio.core.model.PackageStatus;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import co.touchlab.kermit.Logger;
import kotlin.uuid.Uuid;

/**
 * The lookup and shipment repositories are not kept. Only the streams they return are stored.
 */
public final class InventoryViewModel extends CloseableViewModel {
    public final WeightCalculator weightCalculator;
    public final CommoditySaveSource commoditySource;
    public final AccountService accountService;
    public final PackageUseCase packageUseCase;
    public final SpringSolver springSolver;
    public final AccountKey accountKey;
    public final Uuid dispatcher;
    public final Uuid auxDispatcher;
    public final Logger logger;
    public final Flow inventoryFlow;
    public final MutableStateFlow filterState;
    public final StateFlow filter;
    public final Flow lookupFlow;
    public final DataStream commodities;
    public final DataStream shipments;
    public final Flow filteredPackages;
    public final MutableStateFlow selectionState;
    public final StateFlow selection;

    public InventoryViewModel(WeightCalculator weightCalculator, CommoditySaveSource commoditySource, AccountService accountService, LookupRepository lookupRepository, PackageUseCase packageUseCase, ShipmentRepository shipmentRepository, SpringSolver springSolver, AccountKey accountKey, Uuid dispatcher, Uuid auxDispatcher) {
        this.weightCalculator = weightCalculator;
        this.commoditySource = commoditySource;
        this.accountService = accountService;
        this.packageUseCase = packageUseCase;
        this.springSolver = springSolver;
        this.accountKey = accountKey;
        this.dispatcher = dispatcher;
        this.auxDispatcher = auxDispatcher;
        this.logger = Logger.DEFAULT.get("InventoryViewModel");
        // Built with FlowKt.flow, so the body runs again for each collector.
        this.inventoryFlow = FlowKt.flow(new InventoryFlowBody(this, null));
        // By default, DRAFT, UNASSIGNED, ASSIGNED and IN_TRANSIT packages are shown. Other
        // statuses stay hidden until the filter changes.
        this.filterState = StateFlowKt.MutableStateFlow(new PackageFilter(ListUtils.listOf(new PackageStatus[]{PackageStatus.DRAFT, PackageStatus.UNASSIGNED, PackageStatus.ASSIGNED, PackageStatus.IN_TRANSIT}), null, null));
        // Read-only view, so only this class can change the filter.
        this.filter = FlowKt.asStateFlow(this.filterState);
        // All three repository streams are observed on dispatcher, not auxDispatcher.
        this.lookupFlow = lookupRepository.observe(dispatcher);
        this.commodities = commoditySource.observe(dispatcher);
        this.shipments = shipmentRepository.observe(dispatcher);
        // This must stay after filter is assigned, or transformLatest would receive null. A new
        // filter value cancels the work still running for the previous one.
        this.filteredPackages = FlowKt.transformLatest(this.filter, new FlowSuspendLambda(null, this, (byte) 6));
        // The selection starts empty.
        this.selectionState = StateFlowKt.MutableStateFlow(EmptyItems.INSTANCE);
        this.selection = FlowKt.asStateFlow(this.selectionState);
    }
}
