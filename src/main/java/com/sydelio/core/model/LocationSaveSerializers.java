package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link LocationSave}.
 */
public final class LocationSaveSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return LocationSave.$serializer.INSTANCE;
  }
}
