/*
 * A read-only list view of loaded items surrounded by leading and trailing placeholders, which
 * read as null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemSnapshotList extends BaseList {
   public final int placeholdersBefore;
   public final int placeholdersAfter;
   public final ArrayList items;

   public ItemSnapshotList(ArrayList items, int placeholdersBefore, int placeholdersAfter) {
      super(0);
      this.placeholdersBefore = placeholdersBefore;
      this.placeholdersAfter = placeholdersAfter;
      this.items = items;
   }

   @Override
   public final Object get(int index) {
      int placeholdersBefore = this.placeholdersBefore;
      // Leading placeholder indices, those from 0 up to placeholdersBefore, fall through to return
      // null.
      if (index < 0 || index >= placeholdersBefore) {
         ArrayList items = this.items;
         // With 2 placeholders before, 3 items and 1 after (size 6), indices 2 to 4 map to items 0
         // to 2.
         if (index < items.size() + placeholdersBefore && placeholdersBefore <= index) {
            return items.get(index - placeholdersBefore);
         }

         int loadedEnd = items.size() + placeholdersBefore;
         // Continuing that example, index 5 returns null as a trailing placeholder. Index 6 is at
         // or past the size, and index -1 is below loadedEnd, so both throw.
         if (index >= this.getSize() || loadedEnd > index) {
            StringBuilder builder = StringHelpers.concat("Illegal attempt to access index ", index, " in ItemSnapshotList of size ");
            FrameConsumer.appendSize(this.getSize(), builder);
            // Out-of-range indices are rejected here.
            throw new IndexOutOfBoundsException(builder.toString());
         }
      }

      return null;
   }

   @Override
   public final int getSize() {
      // The size counts placeholders on both sides as well as the loaded items.
      return this.items.size() + this.placeholdersBefore + this.placeholdersAfter;
   }
}
