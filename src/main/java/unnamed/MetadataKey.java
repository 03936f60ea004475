package unnamed;

import java.util.HashMap;

public final class MetadataKey {
   public final String name;
   public final ClassDescriptor2 type;
   /**
    * Static map shared by all keys. HashMap needs external locking for concurrent writes.
    */
   public static final HashMap KEYS = new HashMap();


   public MetadataKey(ClassDescriptor2 type, String name) {
      this.name = name;
      this.type = type;
   }

   @Override
   public final String toString() {
    return "Metadata.Key(" + name + ')';
   }
}
