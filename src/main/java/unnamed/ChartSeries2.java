/*
 * Holds a named, labelled and tagged series of doubles, plus a lazily built value whose
 * initializer receives this instance.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChartSeries2 {
   public final String name;
   public final String label;
   public final String tag;
   public final double[] values;
   public final Lazy lazyPoints$delegate;

   public ChartSeries2(String name, String label, String tag, double[] values) {
      this.name = name;
      this.label = label;
      this.tag = tag;
      this.values = values;
      // The initializer is built last, so every field is set before it can read them.
      deferredContinuation initializer = new deferredContinuation(this, (byte) 20);
      this.lazyPoints$delegate = LazyKt.lazy(initializer);
   }
}
