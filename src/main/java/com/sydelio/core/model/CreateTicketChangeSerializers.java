/*
 * Stateless wrapper that hands back the companion-provided serializer of Change.CreateTicket as a
 * raw KSerializer.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.CreateTicket}.
 */
public final class CreateTicketChangeSerializers {
  public final KSerializer serializer() {
    return Change.CreateTicket.Companion.serializer();
  }
}
