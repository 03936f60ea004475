package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link SetStore#run}: stores the resumed value and re-enters run.
 */
public final class ResumableContinuation extends ContinuationImpl {
    public StateHolder stateHolder;
    public int[] savedIndices;
    public Object result;
    public int label;
    // Reference to the outer object.
    public final SetStore owner;
    public ResumableContinuation(SetStore setStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = setStore;
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this as a resumption, so run reuses this object instead of
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, null, null, this);
    }
}
