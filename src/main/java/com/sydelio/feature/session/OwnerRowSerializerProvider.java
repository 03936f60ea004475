package com.sydelio.feature.session;

import unnamed.ReadableSource;

public final class OwnerRowSerializerProvider {
   public final ReadableSource serializer() {
      // Returns the generated serializer for OwnerRow; every call yields the same shared INSTANCE.
      return RoleFetchService.OwnerRow.$serializer.INSTANCE;
   }
}
