package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.ClearTicketTentativeSerialNumber}.
 */
public final class ClearTicketTentativeSerialNumberChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.ClearTicketTentativeSerialNumber.$serializer.INSTANCE;
  }
}
