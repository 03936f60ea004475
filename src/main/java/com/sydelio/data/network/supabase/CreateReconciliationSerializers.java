/*
 * Gives callers the KSerializer of CreateReconciliation, fetched from its companion object on each
 * call.
 */
package com.sydelio.data.network.supabase;

import kotlinx.serialization.KSerializer;

public final class CreateReconciliationSerializers {
   public final KSerializer serializer() {
      return CreateReconciliation.Companion.serializer();
   }
}
