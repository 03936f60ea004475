/*
 * Stateless wrapper that hands back the companion-provided serializer of Change.SetItemTare as a
 * raw KSerializer.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetItemTare}.
 */
public final class SetItemTareChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetItemTare.Companion.serializer();
  }
}
