/*
 * Declares paired encode and decode operations on long values, plus an integer flags accessor.
 */
package unnamed;

public interface NumericTransform {
   long decode(long var1);

   long encode(long var1);

   int getFlags();
}
