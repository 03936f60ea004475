/*
 * Returns the companion-supplied serializer of Change.RecordTillMovement unchanged; the wrapper
 * itself keeps no state at all.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.RecordTillMovement}.
 */
public final class RecordTillMovementChangeSerializers {
  public final KSerializer serializer() {
    return Change.RecordTillMovement.Companion.serializer();
  }
}
