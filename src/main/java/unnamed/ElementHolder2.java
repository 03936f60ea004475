/*
 * Immutable triple pairing a SerialValue with a CapturedSpec and an int index.
 */
package unnamed;

public final class ElementHolder2 {
   public final SerialValue source;
   public final CapturedSpec target;
   public final int index;

   public ElementHolder2(SerialValue a, CapturedSpec b, int c) {
      this.source = a;
      this.target = b;
      this.index = c;
   }
}
