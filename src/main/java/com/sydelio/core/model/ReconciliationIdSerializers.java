/*
 * Stateless wrapper that hands back the companion-provided serializer of ReconciliationId as a raw
 * KSerializer.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link ReconciliationId}.
 */
public final class ReconciliationIdSerializers {
  public final KSerializer serializer() {
    return ReconciliationId.Companion.serializer();
  }
}
