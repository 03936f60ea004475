/*
 * Saves state for EmailAuthProvider.loginWithEmail across suspensions. When resumed, invokeSuspend
 * records the result, sets the sign bit of label and calls loginWithEmail again with this object
 * as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class OwnerContinuation4 extends ContinuationImpl {

  // Values kept across suspension points.
  public Function2 spilledFunction;
  public Object spilledValue;
  public Object result;
  public int label;
  public final EmailAuthProvider owner;

  public OwnerContinuation4(EmailAuthProvider owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The OR with Integer.MIN_VALUE keeps the lower label bits and only flips the sign, so the
    // call can still read the original label from them.
    this.label |= Integer.MIN_VALUE;
    return EmailAuthProvider.loginWithEmail(this.owner, null, null, null, null, this);
  }
}
