package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.UpdateTicketStatus}.
 */
public final class UpdateTicketStatusChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.UpdateTicketStatus.$serializer.INSTANCE;
  }
}
