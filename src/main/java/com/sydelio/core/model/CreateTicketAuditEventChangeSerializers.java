/*
 * Returns the companion-supplied serializer of Change.CreateTicketAuditEvent unchanged; the
 * wrapper itself keeps no state at all.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.CreateTicketAuditEvent}.
 */
public final class CreateTicketAuditEventChangeSerializers {
  public final KSerializer serializer() {
    return Change.CreateTicketAuditEvent.Companion.serializer();
  }
}
