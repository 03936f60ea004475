package unnamed;

import com.sydelio.core.model.PackageType;

public final class PackageTypeCompanion {
   public final ReadableSource serializer() {
      // Returns the serializer from PackageType's cached delegate rather than building one here.
      return (ReadableSource)PackageType.$cachedSerializer$delegate.getValue();
   }
}
