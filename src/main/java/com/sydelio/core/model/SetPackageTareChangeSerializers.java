/*
 * Stateless wrapper that hands back the companion-provided serializer of Change.SetPackageTare as
 * a raw KSerializer.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetPackageTare}.
 */
public final class SetPackageTareChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetPackageTare.Companion.serializer();
  }
}
