package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link VehicleId}.
 */
public final class VehicleIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return VehicleId.$serializer.INSTANCE;
  }
}
