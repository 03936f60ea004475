/*
 * Delegates to the companion of Change.SaveCarrier for its serializer; with no state, any instance
 * works.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SaveCarrier}.
 */
public final class SaveCarrierChangeSerializers {
  public final KSerializer serializer() {
    return Change.SaveCarrier.Companion.serializer();
  }
}
