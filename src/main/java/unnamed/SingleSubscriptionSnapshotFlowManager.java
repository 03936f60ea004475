/*
 * Manages snapshot observation for exactly one channel subscription. Construction advances the
 * global snapshot, registers an apply observer under the global lock and keeps a handle to it in
 * adapter. finish calls syncPendingScope on that handle and then clears all state. resetState,
 * guarded by the target lock, copies pending into previous and rotates the current and spare
 * scatter sets so that one buffer is reused.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import androidx.collection.MutableScatterSet;
import kotlin.jvm.functions.Function1;

public final class SingleSubscriptionSnapshotFlowManager extends AbstractCodedWriter {
   public Channel channel;
   public Object pending;
   public MutableScatterSet spare;
   public Object previous;
   public MutableScatterSet current;
   public final SentryCallbackAdapter adapter;
   /**
    * One callback instance is created with the manager and returned by every bindChannel call.
    */
   public final TaggedFunction callback = new TaggedFunction(this, (byte)28);

   public SingleSubscriptionSnapshotFlowManager() {
      super((byte)7);
      ApplyObserverCallback observer = new ApplyObserverCallback(this, (byte)20);
      ComposeGlobals.advanceGlobalSnapshot(ComposeGlobals.EMPTY_OBSERVER);
      synchronized (ComposeGlobals.lock) {
         // The observer is prepended to the global list while ComposeGlobals.lock is held, so
         // concurrent registrations cannot overwrite each other's list.
         ComposeGlobals.applyObservers = CollectionUtils.plus(observer, ComposeGlobals.applyObservers);
      }
      SentryCallbackAdapter handle = new SentryCallbackAdapter(observer, (byte)1);
      this.adapter = handle;
   }

   @Override
   public final Function1 bindChannel(Channel channel) {
      Channel bound = this.channel;
      // Binding when nothing is bound, or binding the already-bound channel again, succeeds; a
      // different channel reaches Checks.fail.
      if (bound != null && !bound.equals(channel)) {
         Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
      }

      this.channel = channel;
      return this.callback;
   }

   @Override
   public final void unbindChannel(Channel channel) {
      this.channel = null;
      this.pending = null;
      this.spare = null;
      this.resetState();
   }

   @Override
   public final void attachChannel(Channel channel) {
      this.pending = null;
      this.spare = null;
   }

   @Override
   public final void resetState() {
      synchronized (this.target) {
         this.previous = this.pending;
         // With no spare set there is nothing to rotate, so current is cleared.
         if (this.spare == null) {
            this.current = null;
         } else {
            MutableScatterSet recycled = this.current;
            if (recycled == null) {
               MutableScatterSet empty = ScatterSets.EMPTY;
               recycled = new MutableScatterSet();
               this.current = recycled;
            }

            // Swap: the pending buffer becomes current, the old current is reused as spare.
            this.current = this.spare;
            this.spare = recycled;
         }
      }
   }

   @Override
   public final void finish() {
      this.adapter.syncPendingScope();
      this.pending = null;
      this.spare = null;
      // Channel and snapshot fields are cleared under the same lock that resetState holds while
      // reading them.
      synchronized (this.target) {
         this.channel = null;
         this.previous = null;
         this.current = null;
      }
   }
}
