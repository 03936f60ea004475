/*
 * Stateless wrapper that hands back the companion-provided serializer of Change.SetItemUnit as a
 * raw KSerializer.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetItemUnit}.
 */
public final class SetItemUnitChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetItemUnit.Companion.serializer();
  }
}
