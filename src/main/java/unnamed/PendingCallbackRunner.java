/*
 * Detaches or attaches a CallbackDispatcher stored in the event's third slot, against the value
 * held in its first slot.
 */
package unnamed;

public final class PendingCallbackRunner implements Runnable {
   public final byte variant;
   public final TypedHolder $event;

   public PendingCallbackRunner(TypedHolder $event, byte variant) {
      this.variant = variant;
      this.$event = $event;
   }

   @Override
   public final void run() {
      byte variant = this.variant;
      TypedHolder $event = this.$event;
      switch (variant) {
         case 0: {
            // Detaches only a dispatcher that was created and stored earlier. A null slot means
            // nothing was attached.
            CallbackDispatcher callback = (CallbackDispatcher) $event.third;
            if (callback != null) {
               ((MainThreadValue) $event.first).detach(callback);
            }
            return;
         }
         default: {
            CallbackDispatcher callback = (CallbackDispatcher) $event.third;
            // The dispatcher is created once and kept in the slot, so later attaches reuse it and
            // a detach removes that same instance.
            if (callback == null) {
               callback = new CallbackDispatcher($event, (byte) 1);
               $event.third = callback;
            }

            ((MainThreadValue) $event.first).attach(callback);
            return;
         }
      }
   }
}
