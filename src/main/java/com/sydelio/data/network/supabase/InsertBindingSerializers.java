/*
 * Gives callers the kotlinx.serialization serializer of InsertBinding through its companion
 * object.
 */
package com.sydelio.data.network.supabase;

import kotlinx.serialization.KSerializer;

public final class InsertBindingSerializers {
   public final KSerializer serializer() {
      return InsertBinding.Companion.serializer();
   }
}
