/*
 * Delegates to the companion of Change.SaveShipment for its serializer; with no state, any
 * instance works.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SaveShipment}.
 */
public final class SaveShipmentChangeSerializers {
  public final KSerializer serializer() {
    return Change.SaveShipment.Companion.serializer();
  }
}
