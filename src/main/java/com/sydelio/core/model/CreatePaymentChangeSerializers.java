/*
 * Delegates to the companion of Change.CreatePayment for its serializer; with no state, any
 * instance works.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.CreatePayment}.
 */
public final class CreatePaymentChangeSerializers {
  public final KSerializer serializer() {
    return Change.CreatePayment.Companion.serializer();
  }
}
