/*
 * Forwards process lifecycle stop and start to the owner's controller. Stop is always dispatched;
 * start is dispatched only while the owner's reference still yields a TrackedInstance.
 */
package unnamed;

public final class ServiceLifecycleAdapter implements StateObserver {
   public final ViewConfig owner;

   public ServiceLifecycleAdapter(ViewConfig var1) {
      this.owner = var1;
   }

   public final void onStop$lifecycle_process_release() {
      this.owner.controller.dispatchStop();
   }

   public final void onStart$lifecycle_process_release() {
      if (((TrackedInstance)this.owner.reference.get()) != null) {
         this.owner.controller.dispatchStart();
         return;
      }
   }
}
