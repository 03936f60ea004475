/*
 * Holds the suspended state of a FlowCollector3 emit call, namely its pending result and label, so
 * the coroutine runtime can resume it later.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation11 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector3 emitter;

   public EmitContinuation11(FlowCollector3 emitter, Continuation continuation) {
      super(continuation);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // On resumption it stores the result, sets the top bit of label and re-enters emit with this
      // object as the continuation and null as the value.
      this.result = result;
      this.label |= 0x80000000;
      return emitter.emit(null, this);
   }
}
