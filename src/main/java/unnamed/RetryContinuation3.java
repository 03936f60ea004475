/*
 * Holds the locals PageLoader.load needs across suspension. On resume it stores the result, sets
 * the top bit of stateBits, and calls load again with this object and null, zero or false for
 * every other argument.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation3 extends ContinuationImpl {
  public LoadStates firstLoader;
  public LoadCallback firstCallback;
  public LoadStates secondLoader;
  public LoadCallback secondCallback;
  public int pageIndex;
  public List items;
  public ResultCallback firstResult;
  public ResultCallback secondResult;
  public int stepCount;

  public boolean finished;

  public Object result;

  public int stateBits;

  public final PageLoader owner;

  public RetryContinuation3(PageLoader owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Integer.MIN_VALUE sets only the sign bit, so the lower bits of stateBits keep their values.
    this.stateBits |= Integer.MIN_VALUE;
    return this.owner.load(null, 0, 0, false, null, null, null, this);
  }
}
