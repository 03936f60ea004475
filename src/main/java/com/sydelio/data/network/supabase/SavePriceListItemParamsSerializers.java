/*
 * Supplies SavePriceListItemParams' KSerializer, obtained from its companion object on each call.
 */
package com.sydelio.data.network.supabase;

import kotlinx.serialization.KSerializer;

public final class SavePriceListItemParamsSerializers {
   public final KSerializer serializer() {
      return SavePriceListItemParams.Companion.serializer();
   }
}
