/*
 * Holds a character array with start, end and position indices. length is end minus start whatever
 * the kind, so a buffer with start 3 and end 10 reports 7.
 */
package unnamed;

public final class CharBuffer2 {
   public char[] chars;
   public int start;
   public int end;
   public int position;
   public final byte kind;

   public CharBuffer2(byte kind) {
      this.kind = kind;
   }

   public final int length() {
      int end;
      switch (this.kind) {
         case 0:
            end = this.end;
            return end - this.start;
         default:
            end = this.end;
            return end - this.start;
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            return "";
         default:
            return "";
      }
   }
}
