package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.RecordTillMovement}.
 */
public final class RecordTillMovementChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.RecordTillMovement.$serializer.INSTANCE;
  }
}
