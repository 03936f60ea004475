/*
 * Hands out the kotlinx.serialization serializer from the EnrolledUser companion object.
 */
package com.sydelio.feature.session;

import kotlinx.serialization.KSerializer;

public final class EnrolledUserSerializerProvider {
   public final KSerializer serializer() {
      return EnrolledUser.Companion.serializer();
   }
}
