/*
 * Suspend lambda that asks a GattConnection's gatt for a new MTU and throws WrappedException4 when
 * the request is refused. invoke builds a fresh copy through create and runs its body at once,
 * since the body has no suspension point.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class MtuRequestCoroutine extends SuspendLambda implements Function2 {
   public final GattConnection owner;
   public final short mtu;

   public MtuRequestCoroutine(GattConnection owner, int mtu, SuspendContinuation completion) {
      super(2, completion);
      this.owner = owner;
      // Held as a short, so values outside -32768..32767 wrap; 517 stays 517.
      this.mtu = (short)mtu;
   }

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation completion) {
      return new MtuRequestCoroutine(this.owner, this.mtu, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      MtuRequestCoroutine coroutine = (MtuRequestCoroutine)this.create((CoroutineScope)scope, (SuspendContinuation)completion);
      UnitResult unit = UnitResult.INSTANCE;
      // The body never suspends, so its result is dropped and UnitResult.INSTANCE is returned
      // directly.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A failed previous result is rethrown before any request is made.
         ResultKt.throwOnFailure(result);
         if (!this.owner.gatt.requestMtu(this.mtu)) {
            throw new WrappedException4(null, null);
         }

         return UnitResult.INSTANCE;
      } catch (Throwable thrown) {
         // Anything caught, checked or not, is rethrown unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
