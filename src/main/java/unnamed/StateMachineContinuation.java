/*
 * Coroutine continuation for SizedFileReader.readSized. When resumed, it stores the result, sets
 * the sign bit of label, and calls readSized again with null for the first two arguments and
 * itself as the continuation. The label and cachedState fields carry the suspended call's progress
 * between those re-entries.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public int label;
    public final SizedFileReader owner;
    public StreamHandle cachedState;
    public Object result;

    public StateMachineContinuation(SizedFileReader readStream, ContinuationImpl stateMachineContinuation) {
        super(stateMachineContinuation);
        this.owner = readStream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readSized(null, null, this);
    }
}
