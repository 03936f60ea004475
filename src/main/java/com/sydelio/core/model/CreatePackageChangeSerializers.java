package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.CreatePackage}.
 */
public final class CreatePackageChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.CreatePackage.$serializer.INSTANCE;
  }
}
