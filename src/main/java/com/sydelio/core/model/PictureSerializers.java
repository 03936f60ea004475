package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Picture}.
 */
public final class PictureSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return Picture.$serializer.INSTANCE;
  }
}
