/*
 * Returns the KSerializer of InsertSession, taken from its companion object on each call.
 */
package com.sydelio.data.network.supabase;

import kotlinx.serialization.KSerializer;

public final class InsertSessionSerializers {
   public final KSerializer serializer() {
      return InsertSession.Companion.serializer();
   }
}
