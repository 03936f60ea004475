package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Address}.
 */
public final class AddressSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return Address.$serializer.INSTANCE;
  }
}
