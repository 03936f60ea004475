/*
 * Delegates to the companion of Change.CreatePackage for its serializer; with no state, any
 * instance works.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.CreatePackage}.
 */
public final class CreatePackageChangeSerializers {
  public final KSerializer serializer() {
    return Change.CreatePackage.Companion.serializer();
  }
}
