/*
 * Hands out InsertStation's kotlinx.serialization serializer through its companion object on each
 * call.
 */
package com.sydelio.data.network.supabase;

import kotlinx.serialization.KSerializer;

public final class InsertStationSerializers {
   public final KSerializer serializer() {
      return InsertStation.Companion.serializer();
   }
}
