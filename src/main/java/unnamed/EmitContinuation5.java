/*
 * Continuation used when MappingCollector.emit suspends; on resumption it records the result and
 * calls emit again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {
    public Object result;

    public int label;

    public final MappingCollector owner;

    public EmitContinuation5(MappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i2 = this.label;
        // Sets the sign bit of label before re-entering emit; the value argument is null because
        // the resumed value travels in result.
        this.label = Integer.MIN_VALUE | i2;
        return owner.emit(null, this);
    }
}
