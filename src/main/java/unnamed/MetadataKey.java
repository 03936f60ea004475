/*
 * Names a metadata entry by a string and a KClass; toString shows only the name, so a key named id
 * prints as Metadata.Key(id).
 */
package unnamed;

import java.util.HashMap;
import kotlin.reflect.KClass;

public final class MetadataKey {
   public final String name;
   public final KClass type;
   public static final HashMap KEYS = new HashMap();


   public MetadataKey(KClass type, String name) {
      this.name = name;
      this.type = type;
   }

   @Override
   public final String toString() {
    return "Metadata.Key(" + name + ')';
   }
}
