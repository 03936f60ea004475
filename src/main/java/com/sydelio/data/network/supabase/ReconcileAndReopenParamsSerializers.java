/*
 * Returns the kotlinx.serialization serializer of ReconcileAndReopenParams, taken from its
 * companion object on each call.
 */
package com.sydelio.data.network.supabase;

import kotlinx.serialization.KSerializer;

public final class ReconcileAndReopenParamsSerializers {
   public final KSerializer serializer() {
      return ReconcileAndReopenParams.Companion.serializer();
   }
}
