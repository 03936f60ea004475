package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link CommodityId}.
 */
public final class CommodityIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return CommodityId.$serializer.INSTANCE;
  }
}
