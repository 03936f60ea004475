/*
 * Stores values copied through a shared default transformer built once in the static initializer.
 */
package unnamed;

import java.util.List;

public final class ValueListHolder {
   public static final Pending DEFAULT_TRANSFORMER;
   public final ImmutableArrayList values;

   static {
      NaturalOrder natural = NaturalOrder.NATURAL;
      SelectorLambda selector = new SelectorLambda((byte) 25);
      // Built from a selector paired with the natural order. Every instance uses it.
      DEFAULT_TRANSFORMER = new Pending(selector, natural);
      OrderingRule defaultOrdering = CollectionOps.DEFAULT;
      new ValueListHolder(ImmutableArrayList.EMPTY);
      String tag = AudioUtil.TAG;
   }

   public ValueListHolder(List values) {
      // The caller's list goes through CollectionOps.copyOf, which stores the result as an
      // ImmutableArrayList.
      this.values = CollectionOps.copyOf(DEFAULT_TRANSFORMER, values);
   }
}
