/*
 * Stateless wrapper that hands back the companion-provided serializer of Change.DeleteItem as a
 * raw KSerializer.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.DeleteItem}.
 */
public final class DeleteItemChangeSerializers {
  public final KSerializer serializer() {
    return Change.DeleteItem.Companion.serializer();
  }
}
