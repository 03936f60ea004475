package com.sydelio.feature.session;

import kotlinx.serialization.KSerializer;

public final class RoleRowSerializerProvider {
   public final KSerializer serializer() {
      // Returns the generated serializer for RoleRow; every call yields the same shared INSTANCE.
      return RoleFetchService.RoleRow.Companion.serializer();
   }
}
