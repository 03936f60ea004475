/*
 * Stateless wrapper that hands back the companion-provided serializer of Change.SaveCustomer as a
 * raw KSerializer.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SaveCustomer}.
 */
public final class SaveCustomerChangeSerializers {
  public final KSerializer serializer() {
    return Change.SaveCustomer.Companion.serializer();
  }
}
