/*
 * Hands out CreatePayment's kotlinx.serialization serializer, obtained through its generated
 * companion object.
 */
package com.sydelio.data.network.supabase;

import kotlinx.serialization.KSerializer;

public final class CreatePaymentSerializers {
   public final KSerializer serializer() {
      return CreatePayment.Companion.serializer();
   }
}
