/*
 * Continuation for LookupRepository.fetchAll: invokeSuspend saves the resumed value, sets
 * resumeLabel's sign bit and calls fetchAll again with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation6 extends ContinuationImpl {

    public Object result;
    public int resumeLabel;
    public final LookupRepository owner;

    public ResumeContinuation6(LookupRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.fetchAll(null, this);
    }
}
