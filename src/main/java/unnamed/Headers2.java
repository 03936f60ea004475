/*
 * Read access to headers that map a name to a list of values, where a null list means the name is
 * absent; the default methods add a presence check, a first-value lookup and iteration on top of
 * values and entries.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public interface Headers2 {
   /**
    * Interface fields are implicitly static final, so initialize() runs once, when the interface
    * itself is initialized.
    */
   boolean initialized = initialize();

   static boolean initialize() {
      // reading the field makes its holder class initialize first
      int marker = HeaderDefaults.MARKER;
      return true;
   }

   List values(String name);

   Set names();

   Set entries();

   boolean isEmpty();

   boolean isReadOnly();

   default boolean hasContentEncoding() {
      // Any non-null list, even an empty one, counts as present.
      return this.values("Content-Encoding") != null;
   }

   default String first(String name) {
      String first = null;
      List values = this.values(name);
      if (values != null) {
         // The result is null when the header is missing or its list is empty.
         first = (String) ListHelpers.firstOrNull(values);
      }

      return first;
   }

   default void forEach(Function2 block) {
      for (Map.Entry entry : (Set<Map.Entry>) this.entries()) {
         block.invoke((String) entry.getKey(), (List) entry.getValue());
      }

   }
}
