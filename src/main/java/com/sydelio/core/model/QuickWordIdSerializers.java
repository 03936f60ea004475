package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link QuickWordId}.
 */
public final class QuickWordIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return QuickWordId.$serializer.INSTANCE;
  }
}
