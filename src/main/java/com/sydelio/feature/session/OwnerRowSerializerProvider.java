/*
 * Hands out the kotlinx.serialization serializer from the RoleFetchService.OwnerRow companion
 * object.
 */
package com.sydelio.feature.session;

import kotlinx.serialization.KSerializer;

public final class OwnerRowSerializerProvider {
   public final KSerializer serializer() {
      return RoleFetchService.OwnerRow.Companion.serializer();
   }
}
