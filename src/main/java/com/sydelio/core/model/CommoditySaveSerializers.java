package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link CommoditySave}.
 */
public final class CommoditySaveSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return CommoditySave.$serializer.INSTANCE;
  }
}
