package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link WebcamId}.
 */
public final class WebcamIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return WebcamId.$serializer.INSTANCE;
  }
}
