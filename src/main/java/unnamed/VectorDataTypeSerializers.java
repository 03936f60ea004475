/*
 * Returns VectorDataType's cached serializer through its delegate, cast to KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import io.github.jan.supabase.storage.vectors.index.VectorDataType;

public final class VectorDataTypeSerializers {
   public final KSerializer serializer() {
      return (KSerializer)VectorDataType.$cachedSerializer$delegate.getValue();
   }
}
