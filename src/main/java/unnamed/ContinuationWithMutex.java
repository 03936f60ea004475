/*
 * Continuation frame for a suspending ChannelConsumer.process call, storing the resumed result and
 * state label beside a mutex and two holder slots, and re-entering process when resumed.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithMutex extends ContinuationImpl {
   public Object firstHolder;
   public Object result;
   public int label;
   public Mutex mutex;
   public final ChannelConsumer owner;
   public Object secondHolder;

   public ContinuationWithMutex(ChannelConsumer owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label so process can tell a resumed frame from a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(this);
   }
}
