/*
 * Returns the companion-supplied serializer of Change.SetPackageStatus unchanged; the wrapper
 * itself keeps no state at all.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetPackageStatus}.
 */
public final class SetPackageStatusChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetPackageStatus.Companion.serializer();
  }
}
