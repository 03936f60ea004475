/*
 * Continuation state for a suspending ScopedRunner.runScoped call: it keeps the value the
 * coroutine resumed with and re-enters runScoped with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScopedRunner runner;

    public DelegatingContinuation3(ScopedRunner scopedRunner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = scopedRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the Kotlin coroutine convention, setting the top bit of label marks this call
        // as a resumption of the saved state rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.runner.runScoped(null, null, this);
    }
}
