/*
 * Stateless wrapper that hands back the companion-provided serializer of Change.CreateItem as a
 * raw KSerializer.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.CreateItem}.
 */
public final class CreateItemChangeSerializers {
  public final KSerializer serializer() {
    return Change.CreateItem.Companion.serializer();
  }
}
