/*
 * Saved suspension state for SyncTelemetry.clearStats. On resume, invokeSuspend stores the result,
 * sets the top bit of label and calls clearStats again with this object.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexLockContinuation3 extends ContinuationImpl {
   public Mutex mutex;
   public Object result;
   public int label;
   public final SyncTelemetry syncTelemetry;

   public MutexLockContinuation3(SyncTelemetry syncTelemetry, ContinuationImpl completion) {
      super(completion);
      this.syncTelemetry = syncTelemetry;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.syncTelemetry.clearStats(this);
   }
}
