package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link PackageId}.
 */
public final class PackageIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return PackageId.$serializer.INSTANCE;
  }
}
