/*
 * Moves an animated value one step at a time according to where a target lies relative to the
 * controller's current range. compareToRange reports -1, 0 or 1, with the sign flipped when
 * inverted. adjustToTarget animates one step in that direction only when it equals lastIndex, and
 * passes a coroutine suspension back to its caller.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class RangeAdjuster {
   public Float target;
   public final CoroutineScope scope;
   public final ThrottleState controller;
   public final boolean inverted;
   public int lastIndex;
   public Job job;

   public RangeAdjuster(CoroutineScope scope, ThrottleState controller, boolean inverted) {
      super();
      scope.getClass();
      this.scope = scope;
      this.controller = controller;
      this.inverted = inverted;
   }

   /**
    * A value below start gives -1 and one above end gives 1, both negated when inverted; a value
    * inside the range, bounds included, or NaN gives 0. For a range of 0 to 10, 12 gives 1, or -1
    * when inverted.
    */
   public final int compareToRange(float value) {
      ValueBounds range = this.controller.getRange();
      float start = range.start;
      boolean inverted = this.inverted;
      if (value < start) {
         if (inverted) {
            return 1;
         }
      } else {
         if (!(value > range.end)) {
            return 0;
         }

         if (!inverted) {
            return 1;
         }
      }

      return -1;
   }

   public final Object adjustToTarget(DispatchSuspendTask continuation) {
      Number target = (Number)this.target;
      // A null target returns Unit without touching the animation.
      if (target != null) {
         int direction = this.compareToRange(target.floatValue());
         // When direction is 0 and lastIndex is 0, the animation targets the current value
         // unchanged.
         if (direction == this.lastIndex) {
            AnimatedValue stats = this.controller.stats;
            double current = stats.getValue();
            double step = stats.getStep();
            // Moves by direction times step; for example, value 5 with step 0.5 and direction -1
            // animates to 4.5. A suspended result is returned so the caller suspends too.
            Object result = stats.animateTo(current + (double)direction * step, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
         }
      }

      return Unit.INSTANCE;
   }
}
