package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.CreateTicketAuditEvent}.
 */
public final class CreateTicketAuditEventChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.CreateTicketAuditEvent.$serializer.INSTANCE;
  }
}
