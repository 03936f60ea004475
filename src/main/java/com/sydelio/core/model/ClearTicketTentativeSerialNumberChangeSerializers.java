/*
 * Gives Java callers the serializer of Change.ClearTicketTentativeSerialNumber by delegating to
 * its companion object; the class holds no state.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.ClearTicketTentativeSerialNumber}.
 */
public final class ClearTicketTentativeSerialNumberChangeSerializers {
  public final KSerializer serializer() {
    return Change.ClearTicketTentativeSerialNumber.Companion.serializer();
  }
}
