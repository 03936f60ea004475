/*
 * Exposes as its flow a MappedFlow over the runner's shared event stream, built with this holder.
 * The owner function and the empty cache map are assigned before that flow is created, since the
 * flow receives a reference to this holder.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.functions.Function0;

public final class FlowHolder implements FlowProvider {
    public final LinkedHashMap cache;
    public final MappedFlow flow;
    public final Function0 owner;

    @Override
    public final Flow getFlow() {
        return this.flow;
    }

    public FlowHolder(Function0 owner, UseCaseRunner handler) {
        super();
        this.owner = owner;
        this.cache = new LinkedHashMap<>();
        MutableSharedFlow events = handler.events;
        this.flow = new MappedFlow(events, this, (byte) 5);
    }
}
