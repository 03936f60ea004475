package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link CategoryId}.
 */
public final class CategoryIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return CategoryId.$serializer.INSTANCE;
  }
}
