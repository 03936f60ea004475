package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.uuid.Uuid;

/**
 * View model holding a loading flag (initially true) and a flow derived from the settings'
 * locations with {@code transformLatest}.
 */
public final class FlowStateHolder extends ViewModel {
    public final ItemCacheStore scope;
    public final Uuid initialLocationId;
    public final Uuid watchUntilId;
    public final MutableStateFlow loadingState;           // Mutable loading state
    public final Flow sourceFlow;                         // Raw location flow
    public final Flow transformedFlow;                    // After transform
    public final MutableStateFlow loadingStateView;       // Same flow as loadingState

    public FlowStateHolder(
            ItemCacheStore scope,
            TicketService ticketService,
            SettingsRepository settings,
            Uuid initialLocationId,
            Uuid watchUntilId) {

        this.scope = scope;
        this.initialLocationId = initialLocationId;
        this.watchUntilId = watchUntilId;

        // The flow starts as true, and loadingStateView is this same instance, so a write through
        // either field is seen through both.
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.loadingStateView = this.loadingState;

        this.sourceFlow = settings.observeSelectedLocation();

        // transformLatest cancels the transform of an earlier locations value when a newer one
        // arrives. Nothing runs until transformedFlow is collected.
        this.transformedFlow = FlowKt.transformLatest(
                sourceFlow,
                new FlowTransformCoroutine(ticketService, this, (byte) 0)
        );
    }
}
