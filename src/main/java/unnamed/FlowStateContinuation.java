/*
 * Suspension frame for SurfaceNodeProcessor.collectUserStates, holding its locals (maps, UUIDs, a
 * list, a ticket, an iterator, bytes and two flags) across suspensions. On resume it records the
 * result, sets the sign bit of label and calls collectUserStates again, passing only this frame
 * and null or false for every other argument.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class FlowStateContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final SurfaceNodeProcessor stateFlow;
    public boolean active;
    public boolean closed;
    public LinkedHashMap map;
    public Uuid otherUuid;
    public List key;
    public Uuid uuid;
    public LinkedHashMap otherMap;
    public Object result;
    public Ticket ticket;
    public wb6 location;
    public Iterator iterator;
    public byte[] bytes;

    public FlowStateContinuation(SurfaceNodeProcessor stateFlow, ContinuationImpl continuation) {
        super(continuation);
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return stateFlow.collectUserStates(null, false, false, null, this);
    }
}
