/*
 * Iterates the entries of an insertion-ordered map builder by following each entry's nextKey link,
 * starting from the key passed in. It fails fast: every next compares the builder's modCount with
 * the value captured at creation or after the last remove. remove refreshes that snapshot, so
 * removing through the iterator itself stays allowed.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class PersistentMapIterator implements Iterator, KMappedMarker {
   public int index;
   public final OrderedMapBuilder map;
   public boolean canRemove;
   public Object nextKey;
   public Object lastKey;
   public int expectedModCount;

   public PersistentMapIterator(Object nextKey, OrderedMapBuilder map) {
      map.getClass();
      this.nextKey = nextKey;
      this.map = map;
      // lastKey starts as the END_OF_CHAIN sentinel. canRemove stays false until next succeeds, so
      // calling remove before next reaches throwIllegalState.
      this.lastKey = JpegImageCodec.END_OF_CHAIN;
      this.expectedModCount = map.hashMapBuilder.modCount;
   }

   @Override
   public final LinkedEntry next() {
      OrderedMapBuilder builder = this.map;
      if (builder.hashMapBuilder.modCount != this.expectedModCount) {
         CoroutineErrors.throwConcurrentModification();
         return null;
      } else if (this.hasNext()) {
         Object key = this.nextKey;
         this.lastKey = key;
         this.canRemove = true;
         this.index++;
         Object entry = builder.hashMapBuilder.get(key);
         // A key the chain still names but the lookup cannot find means its hash changed after
         // insertion.
         if (entry == null) {
            throw new ConcurrentModificationException(
               "Hash code of a key (" + this.nextKey + ") has changed after it was added to the persistent map."
            );
         } else {
            LinkedEntry linked = (LinkedEntry)entry;
            this.nextKey = linked.nextKey;
            return linked;
         }
      } else {
         CoroutineErrors.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.map.getSize();
   }

   @Override
   public final void remove() {
      if (this.canRemove) {
         Object key = this.lastKey;
         OrderedMapBuilder builder = this.map;
         AbstractTokenBase.asMutableMap(builder).remove(key);
         this.lastKey = null;
         this.canRemove = false;
         this.expectedModCount = builder.hashMapBuilder.modCount;
         // index counts the entries returned so far. It drops by one after a removal because
         // getSize shrank, which keeps hasNext's index-below-size test aligned. For example, with
         // size 3 and index 1, a remove leaves size 2 and index 0.
         this.index--;
      } else {
         ThrowHelper.throwIllegalState();
      }
   }
}
