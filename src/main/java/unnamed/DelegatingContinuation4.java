/*
 * Resumes PackageSource.fetchVehicles as a coroutine continuation. invokeSuspend stores the
 * resumed result and calls fetchVehicles again, passing this continuation and null for the other
 * arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation4 extends ContinuationImpl {

    public Object result;
    public int label;
    public final PackageSource coroutine;

    public DelegatingContinuation4(PackageSource fetcher, ContinuationImpl completion) {
        super(completion);
        this.coroutine = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps label's low 31 bits and sets only the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.fetchVehicles(null, null, null, null, this);
    }
}
