/*
 * Returns the companion-supplied serializer of Change.SetTicketDescription unchanged; the wrapper
 * itself keeps no state at all.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetTicketDescription}.
 */
public final class SetTicketDescriptionChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetTicketDescription.Companion.serializer();
  }
}
