/*
 * Iterates over the lines of a character sequence, splitting at \n, \r or \r\n and leaving the
 * terminators out of each line. hasNext searches once and caches the line end and terminator
 * length in state 1. next takes that line, moves position past the terminator and resets state to
 * 0, so repeated hasNext calls do no extra scanning.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
   public final CharSequence text;
   // 0: next line not searched yet, 1: next line ready, 2: exhausted
   public byte state;
   public int position;
   public int lineEnd;
   // length of the line terminator found, -1 when the last line has no terminator
   public int terminatorLength;

   public LineIterator(CharSequence text) {
      this.text = text;
   }

   @Override
   public final boolean hasNext() {
      byte state = this.state;
      if (state != 0) {
         return state == 1;
      }

      int terminatorLength = this.terminatorLength;
      // Starts at 2 for \r\n and is lowered to 1 for a lone \n or \r, or to -1 when the text ends
      // without a terminator.
      int newLineLength = 2;
      if (terminatorLength < 0) {
         this.state = 2;
         return false;
      }

      CharSequence text = this.text;
      int lineEnd = text.length();
      int cur = this.position;
      int textLength = text.length();
      while (true) {
         // Reaching the end still yields one more line, so "a\n" gives "a" and then "", and empty
         // text gives a single empty line.
         if (cur >= textLength) {
            newLineLength = -1;
            break;
         }

         char ch = text.charAt(cur);
         if (ch != '\n' && ch != '\r') {
            cur++;
            continue;
         }

         int next;
         if (ch != '\r' || (next = cur + 1) >= text.length() || text.charAt(next) != '\n') {
            newLineLength = 1;
         }

         lineEnd = cur;
         break;
      }

      this.state = 1;
      this.terminatorLength = newLineLength;
      this.lineEnd = lineEnd;
      return true;
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         IterationErrors.throwNoSuchElement();
         return null;
      } else {
         this.state = 0;
         int lineEnd = this.lineEnd;
         int startIndex = this.position;
         this.position = this.terminatorLength + lineEnd;
         return this.text.subSequence(startIndex, lineEnd).toString();
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
