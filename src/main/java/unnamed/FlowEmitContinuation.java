/*
 * Holds the state of a suspended ConvertingCollector.emit call. On resume it stores the incoming
 * result, sets the sign bit of label, and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Coroutine continuation of ConvertingCollector.emit. */
public final class FlowEmitContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final ConvertingCollector owner;

  public FlowEmitContinuation(ConvertingCollector owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit is set before re-entry, and emit gets null as its value argument together with
    // this object holding the stored result.
    this.label |= 1 << 31;
    return owner.emit(null, this);
  }
}
