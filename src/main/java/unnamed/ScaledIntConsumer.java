/*
 * IntConsumer that multiplies each value by a fixed scale before handing it to a delegate.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class ScaledIntConsumer implements IntConsumer {
   public final IntConsumer delegate;
   public final int scale;

   public ScaledIntConsumer(IntConsumer delegate, int scale) {
      this.delegate = delegate;
      this.scale = scale;
   }

   @Override
   public final void accept(int value) {
      // Value 4 with scale 3 passes 12; the int product wraps on overflow instead of throwing.
      int scaled = value * this.scale;
      this.delegate.accept(scaled);
   }
}
