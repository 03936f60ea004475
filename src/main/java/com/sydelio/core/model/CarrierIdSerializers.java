package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link CarrierId}.
 */
public final class CarrierIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return CarrierId.$serializer.INSTANCE;
  }
}
