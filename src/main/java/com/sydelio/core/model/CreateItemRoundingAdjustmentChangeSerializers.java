/*
 * Stateless wrapper returning, as a raw KSerializer, the serializer supplied by the companion of
 * Change.CreateItemRoundingAdjustment.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.CreateItemRoundingAdjustment}.
 */
public final class CreateItemRoundingAdjustmentChangeSerializers {
  public final KSerializer serializer() {
    return Change.CreateItemRoundingAdjustment.Companion.serializer();
  }
}
