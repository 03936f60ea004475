/*
 * Keeps the suspended state of DataCollector.collect. invokeSuspend saves the resumed result, sets
 * the sign bit of label and calls collect again with this object, so collect receives the result
 * and label held here.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataCollector collector;

    public CollectionContinuation(DataCollector collector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.collect(this);
    }
}
