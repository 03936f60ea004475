/*
 * Saves state for EntitySyncSource.fetchRemote across suspensions. On resumption, invokeSuspend
 * records the result, sets the sign bit of label and calls fetchRemote again with this object as
 * its continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation22 extends ContinuationImpl {
   // Values kept across suspension points.
   public SyncSession spilledSession;
   public Object spilledValue;
   public List spilledItems;
   public long spilledTime;
   public Object result;
   public int label;
   public final EntitySyncSource owner;

   public OwnerContinuation22(EntitySyncSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit makes the label that fetchRemote sees differ from the value it stored
      // before suspending.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchRemote(null, null, null, this);
   }
}
