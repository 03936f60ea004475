/*
 * Combines an added weight, an optional current reading and a removed weight into a Bounds value
 * for the captured id. invoke unboxes the Weight arguments, stores them on a new coroutine and
 * runs it at once. invokeSuspend has no suspension point, so the result comes back directly.
 */
package unnamed;

import com.sydelio.core.common.value.Weight;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.uuid.Uuid;
import kotlin.ResultKt;

public final class WeightDifferenceCoroutine extends SuspendLambda implements Function4 {
   public long addedWeight;
   public WeightReading reading;
   public long removedWeight;
   public final Uuid context;

   public WeightDifferenceCoroutine(Uuid context, Continuation completion) {
      super(4, completion);
      this.context = context;
   }

   @Override
   public final Object invoke(Object addedArg, Object readingArg, Object removedArg, Object completionArg) {
      // Weights arrive as boxed Weight objects through the generic Function4 and are stored as raw
      // longs.
      long added = ((Weight)addedArg).unbox_impl();
      WeightReading reading = (WeightReading)readingArg;
      long removed = ((Weight)removedArg).unbox_impl();
      Continuation completion = (Continuation)completionArg;
      WeightDifferenceCoroutine coroutine = new WeightDifferenceCoroutine(this.context, completion);
      coroutine.addedWeight = added;
      coroutine.reading = reading;
      coroutine.removedWeight = removed;
      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      long added = this.addedWeight;
      WeightReading reading = this.reading;
      long removed = this.removedWeight;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resumption is rethrown here, before any arithmetic runs.
      ResultKt.throwOnFailure(result);
      long base;
      if (reading != null) {
         base = reading.weight;
      } else {
         Weight.Companion.getClass();
         // A missing reading counts as zero weight.
         base = Weight.ZERO;
      }

      // remaining is base plus added minus removed, using Weight arithmetic. For example, base
      // 500, added 200 and removed 150 give 550. Bounds then receives the id, removed and
      // remaining.
      long remaining = Weight.minus_IqvHfRM(Weight.plus_IqvHfRM(base, added), removed);
      return new Bounds(this.context, removed, remaining);
   }
}
