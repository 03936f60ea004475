package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link BuyerId}.
 */
public final class BuyerIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return BuyerId.$serializer.INSTANCE;
  }
}
