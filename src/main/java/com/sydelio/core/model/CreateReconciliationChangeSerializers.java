/*
 * Returns the companion-supplied serializer of Change.CreateReconciliation unchanged; the wrapper
 * itself keeps no state at all.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.CreateReconciliation}.
 */
public final class CreateReconciliationChangeSerializers {
  public final KSerializer serializer() {
    return Change.CreateReconciliation.Companion.serializer();
  }
}
