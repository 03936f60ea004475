/*
 * Keeps the state of a suspended Debouncer.writeTo call across suspension, including offset,
 * remaining count, encoder and output stream. Resuming stores the result, sets the sign bit of
 * label, and calls writeTo again with this object.
 */
package unnamed;

import java.io.OutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
  public long offset;
  public long remaining;
  public Object result;
  public int label;
  public ChannelReader encoder;
  public OutputStream output;

  public WriteContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return Debouncer.writeTo(null, null, 0L, this);
  }
}
