package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link CarrierSave}.
 */
public final class CarrierSaveSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final KSerializer serializer() {
    return CarrierSave.Companion.serializer();
  }
}
