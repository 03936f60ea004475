/*
 * Read-only map entry with a non-null String key. The constructor throws NullPointerException for
 * a null key, and setValue always throws UnsupportedOperationException, so neither key nor value
 * changes after construction; the value itself may be null.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMutableMap;

public final class KeyValueEntry implements Map.Entry, KMutableMap.Entry {
   public final String key;
   public final Object value;

   public KeyValueEntry(String key, Object value) {
      super();
      if (key != null) {
         this.key = key;
         this.value = value;
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object object) {
      throw new UnsupportedOperationException();
   }
}
