package com.sydelio.feature.session;

import unnamed.ReadableSource;

public final class RoleRowSerializerProvider {
   public final ReadableSource serializer() {
      // Returns the generated serializer for RoleRow; every call yields the same shared INSTANCE.
      return RoleFetchService.RoleRow.$serializer.INSTANCE;
   }
}
