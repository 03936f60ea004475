/*
 * Returns the kotlinx.serialization serializer of CreatePackage, taken from its companion object.
 */
package com.sydelio.data.network.supabase;

import kotlinx.serialization.KSerializer;

public final class CreatePackageSerializers {
   public final KSerializer serializer() {
      return CreatePackage.Companion.serializer();
   }
}
