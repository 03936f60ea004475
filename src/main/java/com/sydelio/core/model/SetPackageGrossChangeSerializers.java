package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.SetPackageGross}.
 */
public final class SetPackageGrossChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.SetPackageGross.$serializer.INSTANCE;
  }
}
