package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.DeletePackage}.
 */
public final class DeletePackageChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.DeletePackage.$serializer.INSTANCE;
  }
}
