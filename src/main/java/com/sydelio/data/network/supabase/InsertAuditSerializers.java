/*
 * Supplies the KSerializer for InsertAudit by asking its companion object each time.
 */
package com.sydelio.data.network.supabase;

import kotlinx.serialization.KSerializer;

public final class InsertAuditSerializers {
   public final KSerializer serializer() {
      return InsertAudit.Companion.serializer();
   }
}
