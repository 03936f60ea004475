package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.CreateTicket}.
 */
public final class CreateTicketChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.CreateTicket.$serializer.INSTANCE;
  }
}
