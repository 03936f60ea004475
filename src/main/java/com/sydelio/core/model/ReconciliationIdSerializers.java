package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link ReconciliationId}.
 */
public final class ReconciliationIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return ReconciliationId.$serializer.INSTANCE;
  }
}
