/*
 * Fixed-length bit set stored as 32-bit words, with bit i held at bit i & 31 of words[i / 32].
 * reverse flips the order of the first bitCount bits in place. clone, equals, hashCode and
 * toString all work on the word array plus bitCount.
 */
package unnamed;

import java.util.Arrays;

public final class FixedBitSet implements Cloneable {
   public int bitCount;
   public int[] words;

   public FixedBitSet(int bitCount) {
      this.bitCount = bitCount;
      // Rounds up to whole words, e.g. 33 bits need (33 + 31) / 32 = 2 words.
      this.words = new int[(bitCount + 31) / 32];
   }

   public final void reverse() {
      int[] reversed = new int[this.words.length];
      int size = this.bitCount;
      int lastWord = (size - 1) / 32;
      int wordCount = lastWord + 1;

      for(int i = 0; i < wordCount; ++i) {
         // Reversing each word and storing it at the mirrored index reverses the whole padded
         // range of wordCount * 32 bits.
         reversed[lastWord - i] = Integer.reverse(this.words[i]);
      }

      int paddedSize = wordCount * 32;
      if (size != paddedSize) {
         // shift out the padding bits that moved to the low end
         int shift = paddedSize - size;
         // For bitCount 40: paddedSize is 64 and shift is 24. The 40 reversed bits sit at
         // positions 24..63, and each word takes its neighbour's low bits as carry to move them
         // down to 0..39.
         int carry = reversed[0] >>> shift;

         for(int i = 1; i < wordCount; ++i) {
            carry |= reversed[i] << 32 - shift;
            reversed[i - 1] = carry;
            carry = reversed[i] >>> shift;
         }

         reversed[lastWord] = carry;
      }

      this.words = reversed;
   }

   @Override
   public final Object clone() {
      int[] copy = (int[])this.words.clone();
      int size = this.bitCount;
      FixedBitSet result = new FixedBitSet();
      result.words = copy;
      result.bitCount = size;
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof FixedBitSet)) {
         return false;
      } else {
         FixedBitSet that = (FixedBitSet)other;
         if (this.bitCount != that.bitCount) {
            return false;
         } else {
            return Arrays.equals(this.words, that.words);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.bitCount * 31 + Arrays.hashCode(this.words);
   }

   @Override
   public final String toString() {
      int size = this.bitCount;
      StringBuilder builder = new StringBuilder(size / 8 + (size + 1));

      for(int i = 0; i < this.bitCount; ++i) {
         if ((i & 7) == 0) {
            builder.append(' ');
         }

         char symbol;
         if ((this.words[i / 32] & 1 << (i & 31)) != 0) {
            symbol = 88;
         } else {
            symbol = 46;
         }

         builder.append(symbol);
      }

      return builder.toString();
   }

   public FixedBitSet() {
   }
}
