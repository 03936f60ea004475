/*
 * Delegates to the companion of Change.DeleteCustomer for its serializer; with no state, any
 * instance works.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.DeleteCustomer}.
 */
public final class DeleteCustomerChangeSerializers {
  public final KSerializer serializer() {
    return Change.DeleteCustomer.Companion.serializer();
  }
}
