/*
 * Returns CreateTicket's KSerializer, read from the companion object on each call.
 */
package com.sydelio.data.network.supabase;

import kotlinx.serialization.KSerializer;

public final class CreateTicketSerializers {
   public final KSerializer serializer() {
      return CreateTicket.Companion.serializer();
   }
}
