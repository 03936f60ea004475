package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.CreateItem}.
 */
public final class CreateItemChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.CreateItem.$serializer.INSTANCE;
  }
}
