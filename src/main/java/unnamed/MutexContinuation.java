/*
 * Keeps the suspended state of MutexOwner.lock between suspensions: the label, the last resumed
 * result, and slots for the mutex, owner, state, cache entry and key.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public Mutex mutex;
   public Object owner;
   public Object state;
   public StoredEntry cacheEntry;
   public String key;
   public final MutexOwner this$0;

   public MutexContinuation(MutexOwner receiver, ContinuationImpl completion) {
      super(completion);
      this.this$0 = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Resumes by calling lock again, passing this continuation in place of fresh arguments.
      return this.this$0.lock(null, null, this);
   }
}
