package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.DeleteItem}.
 */
public final class DeleteItemChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.DeleteItem.$serializer.INSTANCE;
  }
}
