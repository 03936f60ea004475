/*
 * A byte sequence backed by one whole array, and size, indexing, copying, hashing and writing all
 * work on that array directly. substring returns the shared EMPTY sequence for a zero-length range
 * and otherwise a ByteArraySlice over the same array. contentEquals compares whole arrays against
 * another LiteralByteString, compares a range against a slice, and otherwise lets the other
 * sequence decide.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class LiteralByteString extends ByteSequence {
   public final byte[] bytes;

   public LiteralByteString(byte[] bytes) {
      super();
      bytes.getClass();
      this.bytes = bytes;
   }

   @Override
   public ByteSequence substring(int start, int end) {
      byte[] bytes = this.bytes;
      // checkRange validates start and end against the array length, and its result is used as the
      // slice length.
      int length = ByteSequence.checkRange(start, end, bytes.length);
      if (length == 0) {
         return ByteSequence.EMPTY;
      }

      return new ByteArraySlice(bytes, start, length);
   }

   @Override
   public void copyBytesTo(int count, byte[] target) {
      // Copies the first count bytes to the start of target; a count beyond either array makes
      // System.arraycopy throw.
      System.arraycopy(this.bytes, 0, target, 0, count);
   }

   @Override
   public boolean contentEquals(ByteSequence other) {
      if (other instanceof LiteralByteString) {
         return Arrays.equals(this.bytes, ((LiteralByteString)other).bytes);
      } else if (!(other instanceof ByteArraySlice)) {
         // Any other sequence type is asked to compare itself against this one.
         return other.contentEquals(this);
      } else {
         byte[] bytes = this.bytes;
         int length = bytes.length;
         ByteArraySlice slice = (ByteArraySlice)other;
         int sliceLength = slice.length;
         // A slice shorter than this array throws IllegalArgumentException instead of returning
         // false.
         if (length > sliceLength) {
            throw new IllegalArgumentException("Length too large: " + length + this.bytes.length);
         } else if (length <= sliceLength) {
            if (other instanceof LiteralByteString) {
               return ByteSequence.rangeEquals(0, bytes, 0, ((LiteralByteString)other).bytes, length);
            } else {
               byte[] sliceBytes = slice.bytes;
               // Only this array's length is compared, starting at the slice's offset, so bytes
               // {1,2} match a slice holding {1,2,3}.
               return ByteSequence.rangeEquals(0, bytes, slice.offset, sliceBytes, length);
            }
         } else {
            ThrowHelper.throwIllegalArgumentWithMessage(TextUtils2.concatIntPair("Ran off end of other: 0, ", length, sliceLength, ", "));
            return false;
         }
      }
   }

   @Override
   public byte byteAt(int index) {
      return this.bytes[index];
   }

   @Override
   public int partialHash(int hash, int length) {
      // Hashes the first length bytes from index 0, continuing from the given hash.
      return HashCodes.partialHash(hash, this.bytes, 0, length);
   }

   @Override
   public void writeTo(AbstractCodedWriter writer) throws IOException {
      byte[] bytes = this.bytes;
      writer.writeByteArrayRange(0, bytes.length, bytes);
   }

   @Override
   public int size() {
      return this.bytes.length;
   }
}
