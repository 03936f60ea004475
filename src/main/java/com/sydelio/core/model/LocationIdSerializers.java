package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link LocationId}.
 */
public final class LocationIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return LocationId.$serializer.INSTANCE;
  }
}
