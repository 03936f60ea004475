package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.CreateItemRoundingAdjustment}.
 */
public final class CreateItemRoundingAdjustmentChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.CreateItemRoundingAdjustment.$serializer.INSTANCE;
  }
}
