/*
 * Returns the companion-supplied serializer of Change.SetPackageCommodity unchanged; the wrapper
 * itself keeps no state at all.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetPackageCommodity}.
 */
public final class SetPackageCommodityChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetPackageCommodity.Companion.serializer();
  }
}
