/*
 * Wraps a map of extra data as a value whose hash and text form come straight from that map and
 * whose equality compares the maps through o55.h.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
   /**
    * The single EMPTY instance comes from a fresh LinkedHashMap passed through n55.P.
    */
   public static final Extras EMPTY = new Extras(n55.P(new LinkedHashMap()));
   public final Map data;

   public Extras(Map data) {
      this.data = data;
   }

   public final String toString() {
      return "Extras(data=" + this.data + ")";
   }

   public final int hashCode() {
      return this.data.hashCode();
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Extras)) {
         return false;
      } else {
         Extras extras = (Extras)other;
         return o55.h(this.data, extras.data);
      }
   }
}
