package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link CategoryId}.
 */
public final class CategoryIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final KSerializer serializer() {
    return CategoryId.Companion.serializer();
  }
}
