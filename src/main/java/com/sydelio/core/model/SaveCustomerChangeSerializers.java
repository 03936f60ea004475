package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.SaveCustomer}.
 */
public final class SaveCustomerChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.SaveCustomer.$serializer.INSTANCE;
  }
}
