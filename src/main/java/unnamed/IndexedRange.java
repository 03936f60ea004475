/*
 * Immutable value pairing an item with a start and end index and a text tag, with field-wise
 * equality, hashing and text. getValue, getFrom and getTo return the same fields as getItem,
 * getStart and getEnd.
 */
package unnamed;

public final class IndexedRange {
   public final Object item;
   public final int start;
   public final int end;
   public final String tag;

   public IndexedRange(int start, int end, Object item) {
      this(start, end, item, "");
   }

   /**
    * start must not exceed end, and a reversed range fails with IllegalArgumentException. start equal to
    * end is accepted.
    */
   public IndexedRange(int start, int end, Object item, String tag) {
      super();
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
      boolean ordered;
      if (start <= end) {
         ordered = true;
      } else {
         ordered = false;
      }

      if (!ordered) {
         throw new IllegalArgumentException("Reversed range is not supported");
      }
   }

   /**
    * Each set bit of mask keeps the existing field instead of the argument: 1 for item, 2 for
    * start and 4 for end. The tag is always carried over. For example, mask 6 with item X gives a
    * range over the same start and end that holds X. The result goes through the checking
    * constructor, so a new start above the end still throws.
    */
   public static IndexedRange copy$default(IndexedRange indexedRange, Object item, int start, int end, int mask) {
      Object newItem = (mask & 1) != 0 ? indexedRange.item : item;
      int newStart = (mask & 2) != 0 ? indexedRange.start : start;
      int newEnd = (mask & 4) != 0 ? indexedRange.end : end;
      String tag = indexedRange.tag;
      return new IndexedRange(newStart, newEnd, newItem, tag);
   }

   public final Object getItem() {
      return this.item;
   }

   public final int getStart() {
      return this.start;
   }

   public final int getEnd() {
      return this.end;
   }

   public final int getTo() {
      return this.end;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof IndexedRange)) {
            return false;
         }

         IndexedRange range = (IndexedRange)other;
         if (!Objects2.areEqual(this.item, range.item)) {
            return false;
         }

         if (this.start != range.start) {
            return false;
         }

         if (this.end != range.end) {
            return false;
         }

         if (!Objects2.areEqual(this.tag, range.tag)) {
            return false;
         }
      }

      return true;
   }

   public final Object getValue() {
      return this.item;
   }

   public final int getFrom() {
      return this.start;
   }

   public final String getTag() {
      return this.tag;
   }

   @Override
   public int hashCode() {
      Object item = this.item;
      int result = (item == null ? 0 : item.hashCode()) * 31;
      // Starting from 31 times the item hash (0 for a null item), start and then end are folded in
      // by hashCombine with multiplier 31. The tag hash is added last without further
      // multiplication.
      int withStart = TextUtils2.hashCombine(this.start, result, 31);
      int withEnd = TextUtils2.hashCombine(this.end, withStart, 31);
      return this.tag.hashCode() + withEnd;
   }

   @Override
   public String toString() {
      return "Range(item="
         + this.item
         + ", start="
         + this.start
         + ", end="
         + this.end
         + ", tag="
         + this.tag
         + ")";
   }
}
