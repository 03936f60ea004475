/*
 * Delegates to the companion of Change.SetItemGross for its serializer; with no state, any
 * instance works.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetItemGross}.
 */
public final class SetItemGrossChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetItemGross.Companion.serializer();
  }
}
