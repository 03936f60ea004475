package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link DeviceCameraId}.
 */
public final class DeviceCameraIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return DeviceCameraId.$serializer.INSTANCE;
  }
}
