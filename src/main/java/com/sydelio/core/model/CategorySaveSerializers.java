package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link CategorySave}.
 */
public final class CategorySaveSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return CategorySave.$serializer.INSTANCE;
  }
}
