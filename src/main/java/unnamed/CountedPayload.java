/*
 * Pairs an arbitrary payload with a count; hasItems is true only when the count is above zero.
 */
package unnamed;

public final class CountedPayload {
   public final Object payload;
   public final int count;

   public CountedPayload(Object payload, int count) {
      super();
      this.payload = payload;
      this.count = count;
   }

   public final boolean hasItems() {
      return this.count > 0;
   }
}
