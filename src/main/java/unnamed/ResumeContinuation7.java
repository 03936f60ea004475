/*
 * Saved state for resuming AcContinuationOwner.execute after a suspension; the three spilled
 * fields keep values that execute needs again once it resumes.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation7 extends ContinuationImpl {
    public Object spilled0;
    public Object spilled1;
    public Object spilled2;
    public Object result;
    public int label;
    public final AcContinuationOwner owner;

    public ResumeContinuation7(AcContinuationOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption, so execute restores its locals from this
        // object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
