/*
 * Delegates to the companion of Change.DeletePackage for its serializer; with no state, any
 * instance works.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.DeletePackage}.
 */
public final class DeletePackageChangeSerializers {
  public final KSerializer serializer() {
    return Change.DeletePackage.Companion.serializer();
  }
}
