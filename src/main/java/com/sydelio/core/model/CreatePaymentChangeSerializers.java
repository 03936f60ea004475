package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.CreatePayment}.
 */
public final class CreatePaymentChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.CreatePayment.$serializer.INSTANCE;
  }
}
