/*
 * Returns InsertCount's KSerializer, obtained from its companion object on each call.
 */
package com.sydelio.data.network.supabase;

import kotlinx.serialization.KSerializer;

public final class InsertCountSerializers {
   public final KSerializer serializer() {
      return InsertCount.Companion.serializer();
   }
}
