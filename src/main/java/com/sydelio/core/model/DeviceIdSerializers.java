package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link DeviceId}.
 */
public final class DeviceIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final KSerializer serializer() {
    return DeviceId.Companion.serializer();
  }
}
