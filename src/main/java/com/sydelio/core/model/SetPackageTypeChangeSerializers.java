/*
 * Delegates to the companion of Change.SetPackageType for its serializer; with no state, any
 * instance works.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetPackageType}.
 */
public final class SetPackageTypeChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetPackageType.Companion.serializer();
  }
}
