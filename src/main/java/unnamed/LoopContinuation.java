/*
 * Saved state for resuming ReportAggregator.aggregate after a suspension, including a ReportQuery
 * kept across that suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoopContinuation extends ContinuationImpl {
    public ReportQuery item;
    public Object result;
    public int label;
    public final ReportAggregator owner;

    public LoopContinuation(ReportAggregator owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this as a resumption, so aggregate restores from this object
        // instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.aggregate(null, null, this);
    }
}
