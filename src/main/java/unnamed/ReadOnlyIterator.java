/*
 * Read-only iterator over an EnumEntries list, walking indexes from 0 up to the size; remove is
 * rejected.
 */
package unnamed;
import kotlin.enums.EnumEntries;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyIterator implements Iterator, KMappedMarker {
   public int position;
   public final EnumEntries collection;

   public ReadOnlyIterator(EnumEntries collection) {
      this.collection = collection;
   }

   @Override
   public final boolean hasNext() {
      // Reads the size on every call and compares it with the next index to return.
      return this.position < this.collection.size();
   }

   @Override
   public final Object next() {
      // Past the end it calls CoroutineErrors.noSuchElement instead of returning an element.
      if (this.hasNext()) {
         int index = this.position++;
         return this.collection.get(index);
      }
      CoroutineErrors.noSuchElement();
      return null;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
