package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link PaymentId}.
 */
public final class PaymentIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return PaymentId.$serializer.INSTANCE;
  }
}
