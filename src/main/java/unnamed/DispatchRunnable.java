/*
 * Runs one of three jobs chosen by kind, with first, second and third holding that job's
 * arguments. Kind 0 finds the event's transport backend by name, encodes the record and hands it
 * to the transport's executor as a TaggedHolder; failures are logged, not thrown. Kind 1 resolves
 * a runnable and either stores it in the holder or, if the holder is cancelled, runs it at once.
 * Any other kind runs a transaction block with runBlocking.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import androidx.room3.RoomDatabase;

public final class DispatchRunnable implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;


   public DispatchRunnable(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0: {
            EventTransport transport = (EventTransport) this.first;
            EventRecord event = (EventRecord) this.second;
            String backendName = event.transportName;
            EventInternal earlyRecord = (EventInternal) this.third;

            try {
               // An unregistered backend name logs a warning and drops the event.
               TransportBackend backend = transport.backends.find(backendName);
               if (backend == null) {
                  String warnMsg = "Transport backend '" + backendName + "' is not registered";
                  EventTransport.LOG.warning(warnMsg);
                  // created but not thrown; the warning above reports the failure
                  new IllegalArgumentException(warnMsg);
                  return;
               }

               // A backend that is not a BackendAdapter fails this cast, and the catch below logs
               // it like any other exception.
               EventInternal record = ((BackendAdapter)backend).encode(earlyRecord);
               transport.executor.execute(new TaggedHolder(transport, event, record, (byte) 21));
               return;
            } catch (Exception e) {
               EventTransport.LOG.warning("Error scheduling event " + e.getMessage());
               return;
            }
         }
         case 1: {
            Flags flags = (Flags) this.first;
            ActionTask callable = (ActionTask) this.second;
            DeferredRunnableHolder holder = (DeferredRunnableHolder) this.third;
            boolean shouldRun = true;
            Runnable bound = flags.resolve(callable);

            // The cancelled check and the store of pending happen atomically under the holder's
            // lock; the direct run happens after the lock is released.
            synchronized (holder) {
               if (!holder.cancelled) {
                  holder.pending = bound;
                  shouldRun = false;
               }
            }

            if (shouldRun) {
               bound.run();
            }
            return;
         }
         default: {
            CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.first;

            try {
               // The context element keyed by ReceiptLayout.NINTH_PHASE is removed first;
               // runBlocking holds this thread until the block finishes.
               BuildersKt.runBlocking(continuation.getContext().minusKey(ReceiptLayout.NINTH_PHASE),
                     new ScopedBlockRunner((RoomDatabase) this.second, continuation, (TransactionScopedBlock) this.third, null));
            } catch (Throwable exception) {
               // Catching Throwable makes errors as well as exceptions cancel the continuation
               // instead of escaping run.
               continuation.cancel(exception);
            }
            return;
         }
      }
   }
}
