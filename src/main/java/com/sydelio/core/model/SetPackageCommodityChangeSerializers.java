package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.SetPackageCommodity}.
 */
public final class SetPackageCommodityChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.SetPackageCommodity.$serializer.INSTANCE;
  }
}
