package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link VehicleSave}.
 */
public final class VehicleSaveSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return VehicleSave.$serializer.INSTANCE;
  }
}
