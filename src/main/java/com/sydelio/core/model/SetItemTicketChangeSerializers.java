/*
 * Delegates to the companion of Change.SetItemTicket for its serializer; with no state, any
 * instance works.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetItemTicket}.
 */
public final class SetItemTicketChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetItemTicket.Companion.serializer();
  }
}
