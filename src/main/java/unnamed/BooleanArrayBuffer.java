/*
 * A growable boolean store: `data` may be longer than the count of live entries kept in `size`.
 * ensureCapacity enlarges the array in place of the old one, and toArray trims a copy to the live
 * part.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuffer extends PrimitiveArrayBuffer {
   public boolean[] data;
   public int size;

   public BooleanArrayBuffer(boolean[] data, int size) {
      this.data = data;
      this.size = size;
   }

   @Override
   public final Object toArray() {
      // Only the first `size` entries are copied, so spare capacity never reaches the caller, and
      // the caller gets its own array.
      boolean[] copy = Arrays.copyOf(this.data, this.size);
      return copy;
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      boolean[] current = this.data;
      if (current.length < requiredCapacity) {
         int newCapacity = current.length;
         // Doubling is tried first and the request wins if larger. Length 4 with request 5 gives
         // 8, and request 20 gives 20. Length 0 doubles to 0, so the request is used.
         newCapacity *= 2;
         if (requiredCapacity > newCapacity) {
            newCapacity = requiredCapacity;
         }

         current = Arrays.copyOf(current, newCapacity);
         this.data = current;
      }

   }

   @Override
   public final int size() {
      return this.size;
   }
}
