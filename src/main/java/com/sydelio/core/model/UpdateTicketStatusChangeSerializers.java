/*
 * Returns the companion-supplied serializer of Change.UpdateTicketStatus unchanged; the wrapper
 * itself keeps no state at all.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.UpdateTicketStatus}.
 */
public final class UpdateTicketStatusChangeSerializers {
  public final KSerializer serializer() {
    return Change.UpdateTicketStatus.Companion.serializer();
  }
}
