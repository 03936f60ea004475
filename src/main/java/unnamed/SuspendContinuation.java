/*
 * Suspension frame for awaitWithTimeout: resuming stores the result, sets the sign bit of label as
 * the resumption mark and re-enters the call with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
  public int label;
  public Object result;

  public SuspendContinuation(final Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return CommonUtils5.INSTANCE.awaitWithTimeout(null, 0L, (Continuation) this);
  }
}
