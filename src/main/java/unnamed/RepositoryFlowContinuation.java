/*
 * Suspended-state frame for PriceListRepository.saveTierGroups: its fields keep that method's
 * locals across suspension points, and resuming re-enters the method with this frame.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryFlowContinuation extends ContinuationImpl {

    public final PriceListRepository owner;
    public PriceListRepository keys;
    public Object result;
    public int label;
    public ArrayList entries;
    public Iterator iterator;
    public Map map;

    public RepositoryFlowContinuation(PriceListRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so the re-entered method reuses this
        // frame instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.saveTierGroups(null, null, this);
    }
}
