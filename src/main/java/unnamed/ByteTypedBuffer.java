/*
 * Constructs an InterpolatorAxis from a size and a byte type tag.
 */
package unnamed;

public final class ByteTypedBuffer extends InterpolatorAxis {

   public ByteTypedBuffer(int size, byte type) {
      super(size, type);
   }
}
