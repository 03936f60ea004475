/*
 * Delegates to the companion of Change.SetPackageBol for its serializer; with no state, any
 * instance works.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetPackageBol}.
 */
public final class SetPackageBolChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetPackageBol.Companion.serializer();
  }
}
