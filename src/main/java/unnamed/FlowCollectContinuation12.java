/*
 * Continuation for Flow4.collect: invokeSuspend keeps the resumed result, sets the top bit of
 * label with Integer.MIN_VALUE and calls collect again with a null collector and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation12 extends ContinuationImpl
{
  public final Flow4 flow;

  public FlowCollectContinuation12(Flow4 flow, Continuation continuation)
  {
    super(continuation);
    this.flow = flow;
  }

  public int label;
  public Object value;

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    return flow.collect(null, this);
  }
}
