package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link BuyerSave}.
 */
public final class BuyerSaveSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return BuyerSave.$serializer.INSTANCE;
  }
}
