/*
 * Keeps FlowCollector4.process's suspended state across suspensions, including an SQLiteConnection
 * and an iterator. On resumption invokeSuspend stores the result, sets label's sign bit and calls
 * process again with a null first argument and itself.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public final FlowCollector4 owner;
    public SQLiteConnection pending;
    public Iterator iterator;
    public Object result;
    public int label;

    public FlowCollectContinuation4(FlowCollector4 emitter, ContinuationImpl flowCollectActions) {
        super(flowCollectActions);
        owner = emitter;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
