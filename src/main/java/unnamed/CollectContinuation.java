/*
 * Suspension frame for CollectorFlow.collect, holding the flow, the state label and the last
 * result.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
  public final CollectorFlow flow;
  public int label;
  public Object result;

  public CollectContinuation(final CollectorFlow flow, final Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // The sign bit of label marks the re-entry into collect as a resumption rather than a fresh
    // call.
    this.label |= Integer.MIN_VALUE;
    return this.flow.collect(null, (Continuation) this);
  }
}
