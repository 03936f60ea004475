package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link DeviceId}.
 */
public final class DeviceIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return DeviceId.$serializer.INSTANCE;
  }
}
