package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link CarrierSave}.
 */
public final class CarrierSaveSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return CarrierSave.$serializer.INSTANCE;
  }
}
