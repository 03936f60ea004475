/*
 * Holds the suspended state of ComputedOffsetCache.accumulate so that the call can continue where
 * it stopped.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComputedOffsetCache owner;

    public AnimationContinuation(ComputedOffsetCache owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call to accumulate as a resumption, so its
        // state machine restores from this object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.accumulate(0.0f, this);
    }
}
