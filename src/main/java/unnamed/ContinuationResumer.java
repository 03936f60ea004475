/*
 * Holds suspended-call state for Reader2.read: invokeSuspend stores the resumed value, sets
 * labelState's sign bit, and re-enters Reader2.read with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationResumer extends ContinuationImpl {
  public int labelState;

  public z46 source;

  public Object result;

  public ValueHolder4 target;
  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    labelState |= Integer.MIN_VALUE;
    return Reader2.read(null, this);
  }

  public ContinuationResumer(Continuation continuation) {
    super(continuation);
  }

}
