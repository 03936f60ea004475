package unnamed;

import com.sydelio.core.model.PackageType;

import kotlinx.serialization.KSerializer;

public final class PackageTypeCompanion {
   public final KSerializer serializer() {
      // Returns the serializer PackageType caches in its companion rather than building one here.
      return PackageType.Companion.serializer();
   }
}
