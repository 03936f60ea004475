package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link DeviceCameraId}.
 */
public final class DeviceCameraIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final KSerializer serializer() {
    return DeviceCameraId.Companion.serializer();
  }
}
