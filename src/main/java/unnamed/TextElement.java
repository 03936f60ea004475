/*
 * An immutable text entry for a printed layout that implements PrintElement with content, a style,
 * an alignment and a mono flag. Equality and hashing cover all four fields.
 */
package unnamed;

import com.sydelio.hardware.print.model.PrintElement;
import kotlin.jvm.internal.Intrinsics;

public final class TextElement implements PrintElement {
   public final String content;
   public final PrintElement.TextStyle style;
   public final PrintElement.Alignment alignment;
   public final boolean mono;

   public TextElement(String content, PrintElement.TextStyle style, PrintElement.Alignment alignment, boolean mono) {
      this.content = content;
      this.style = style;
      this.alignment = alignment;
      this.mono = mono;
   }

   public final PrintElement.Alignment getAlignment() {
      return this.alignment;
   }

   public final String getContent() {
      return this.content;
   }

   public final boolean getMono() {
      return this.mono;
   }

   public final PrintElement.TextStyle getStyle() {
      return this.style;
   }

   public final String toString() {
      // The text form is labelled Text rather than with the class name.
      return "Text(content=" + this.content + ", style=" + this.style + ", alignment=" + this.alignment + ", mono=" + this.mono + ")";
   }

   public final int hashCode() {
      // Unlike equals, which compares content null-safely, this dereferences content, style and
      // alignment, so a null in any of them throws NullPointerException.
      int result = this.content.hashCode();
      result = result * 31 + this.style.hashCode();
      result = result * 31 + this.alignment.hashCode();
      // Boolean.hashCode gives 1231 for true and 1237 for false, so two elements that differ only
      // in mono hash differently.
      result = result * 31 + Boolean.hashCode(this.mono);
      return result;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextElement)) {
         return false;
      } else {
         TextElement text = (TextElement)other;
         if (!Intrinsics.areEqual(this.content, text.content)) {
            return false;
         } else if (this.style != text.style) {
            return false;
         } else if (this.alignment != text.alignment) {
            return false;
         } else {
            return this.mono == text.mono;
         }
      }
   }
}
