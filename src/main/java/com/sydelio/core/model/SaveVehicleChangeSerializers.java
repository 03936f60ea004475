/*
 * Stateless wrapper that hands back the companion-provided serializer of Change.SaveVehicle as a
 * raw KSerializer.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SaveVehicle}.
 */
public final class SaveVehicleChangeSerializers {
  public final KSerializer serializer() {
    return Change.SaveVehicle.Companion.serializer();
  }
}
