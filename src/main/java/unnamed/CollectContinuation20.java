/*
 * Holds the resumption state of a suspended AccountFlowMapper.collect call. On resume it stores
 * the result, sets the sign bit of label, and calls collect again with a null first argument and
 * itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation20 extends ContinuationImpl {
  public int label;
  public Object result;
  public final AccountFlowMapper flow;

  public CollectContinuation20(AccountFlowMapper flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return flow.collect(null, this);
  }
}
