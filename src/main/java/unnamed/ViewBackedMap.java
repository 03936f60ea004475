/*
 * Abstract map whose size and three views come from overridable getSize, getEntries, getKeys and
 * getValues; the standard methods are final and only forward to them. Each call builds a new view
 * over this map, with entries and keys flagged 0 and values flagged 1.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableMap;

public abstract class ViewBackedMap extends AbstractMap implements Map, KMutableMap {
   public Set getEntries() {
      return new EntrySetView(this, (byte)0);
   }

   public Set getKeys() {
      return new KeySetView(this, (byte)0);
   }

   public Collection getValues() {
      return new ValuesView(this, (byte)1);
   }

   @Override
   public final Set entrySet() {
      return this.getEntries();
   }

   public abstract int getSize();

   @Override
   public final Set keySet() {
      return this.getKeys();
   }

   @Override
   public final int size() {
      return this.getSize();
   }

   @Override
   public final Collection values() {
      return this.getValues();
   }
}
