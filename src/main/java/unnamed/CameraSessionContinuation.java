/*
 * Holds the suspended state of owner.m between resumptions. The fields keep the values m needs
 * when it continues.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CameraSessionContinuation extends ContinuationImpl {
   public int count;
   /**
    * Saved locals of m: the pending session, the entry list, the current entry and a counter.
    */
   public androidx.camera.camera2.impl.b pendingSession;
   public List entries;
   public SessionEntry entry;
   public Object result;
   public int label;
   public final androidx.camera.camera2.impl.b owner;

   public CameraSessionContinuation(androidx.camera.camera2.impl.b owner, ContinuationImpl $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The top bit of label is set before re-entering m. m gets this object as its continuation
      // and reads its progress from the fields, not from the null and zero arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.m(null, 0, null, this);
   }
}
