/*
 * Supplies the kotlinx.serialization serializer of InsertMovement, taken from its companion
 * object.
 */
package com.sydelio.data.network.supabase;

import kotlinx.serialization.KSerializer;

public final class InsertMovementSerializers {
   public final KSerializer serializer() {
      return InsertMovement.Companion.serializer();
   }
}
