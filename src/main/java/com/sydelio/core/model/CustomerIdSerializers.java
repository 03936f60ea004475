package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link CustomerId}.
 */
public final class CustomerIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return CustomerId.$serializer.INSTANCE;
  }
}
