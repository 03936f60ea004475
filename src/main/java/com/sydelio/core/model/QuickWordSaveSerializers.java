package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link QuickWordSave}.
 */
public final class QuickWordSaveSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return QuickWordSave.$serializer.INSTANCE;
  }
}
