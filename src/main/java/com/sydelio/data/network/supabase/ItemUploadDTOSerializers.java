/*
 * Gives callers the KSerializer of ItemUploadDTO, fetched from its companion object each time.
 */
package com.sydelio.data.network.supabase;

import kotlinx.serialization.KSerializer;

public final class ItemUploadDTOSerializers {
   public final KSerializer serializer() {
      return ItemUploadDTO.Companion.serializer();
   }
}
