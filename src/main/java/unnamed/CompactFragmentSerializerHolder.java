/*
 * A singleton that returns the shared ICompactFragmentSerializer instance as a KSerializer, the
 * same object on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import nl.adaptivity.xmlutil.util.ICompactFragmentSerializer;

public final class CompactFragmentSerializerHolder {
   public static final CompactFragmentSerializerHolder INSTANCE = new CompactFragmentSerializerHolder();

   public final KSerializer serializer() {
      return ICompactFragmentSerializer.INSTANCE;
   }
}
