package unnamed;

import io.github.jan.supabase.storage.vectors.index.VectorDataType;

public final class VectorDataTypeSerializers {
   public final ReadableSource serializer() {
      // Returns the serializer cached in VectorDataType's delegate instead of building a new one.
      return (ReadableSource)VectorDataType.$cachedSerializer$delegate.getValue();
   }
}
