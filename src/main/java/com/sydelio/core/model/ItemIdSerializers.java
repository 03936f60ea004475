package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link ItemId}.
 */
public final class ItemIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return ItemId.$serializer.INSTANCE;
  }
}
