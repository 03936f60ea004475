/*
 * Raises or lowers a depth counter on a captured object. Mode 0 targets ComposerImpl.nestedDepth;
 * any other mode targets GroupWriter.depth.
 */
package unnamed;
import androidx.compose.runtime.ComposerImpl;

public final class CounterStep {

   public final byte mode;
   /**
    * Must be a ComposerImpl when mode is 0 and a GroupWriter otherwise, or the casts throw
    * ClassCastException.
    */
   public final Object target;

   public CounterStep(Object target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   /**
    * Nothing here bounds the counter, so a decrement without a matching increment takes it below
    * its starting value.
    */
   public final void decrement() {
      byte mode = this.mode;
      Object target = this.target;
      switch (mode) {
         default:
            ((GroupWriter) target).depth--;
            return;
         case 0:
            ((ComposerImpl) target).nestedDepth--;
            return;
      }
   }

   public final void increment() {
      byte mode = this.mode;
      Object target = this.target;
      switch (mode) {
         default:
            ((GroupWriter) target).depth++;
            return;
         case 0:
            ((ComposerImpl) target).nestedDepth++;
            return;
      }
   }
}
