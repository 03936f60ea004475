package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link QuickWordId}.
 */
public final class QuickWordIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final KSerializer serializer() {
    return QuickWordId.Companion.serializer();
  }
}
