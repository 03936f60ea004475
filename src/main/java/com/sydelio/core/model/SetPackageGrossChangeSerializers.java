/*
 * Stateless wrapper that hands back the companion-provided serializer of Change.SetPackageGross as
 * a raw KSerializer.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetPackageGross}.
 */
public final class SetPackageGrossChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetPackageGross.Companion.serializer();
  }
}
