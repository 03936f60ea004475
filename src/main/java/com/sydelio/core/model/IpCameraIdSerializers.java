package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link IpCameraId}.
 */
public final class IpCameraIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return IpCameraId.$serializer.INSTANCE;
  }
}
