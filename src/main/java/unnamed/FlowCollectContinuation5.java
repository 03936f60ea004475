/*
 * Resumption state for FlowCollector4.emit: on resume it keeps the value in result and calls emit
 * again with itself and a null value.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation5 extends ContinuationImpl {
    /**
     * Neither field is written in this class; both stay null until other code assigns them.
     */
    public SQLiteConnection connection;
    public Iterator iterator;
    public Object result;
    public int state;
    public final FlowCollector4 collector;

    public FlowCollectContinuation5(FlowCollector4 flowCollector4, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.collector = flowCollector4;
    }

    // Stores the result, flags the resumption and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
