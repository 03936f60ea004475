package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.DeleteCustomer}.
 */
public final class DeleteCustomerChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.DeleteCustomer.$serializer.INSTANCE;
  }
}
