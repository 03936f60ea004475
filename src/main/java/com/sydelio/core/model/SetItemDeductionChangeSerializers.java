/*
 * Returns the companion-supplied serializer of Change.SetItemDeduction unchanged; the wrapper
 * itself keeps no state at all.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetItemDeduction}.
 */
public final class SetItemDeductionChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetItemDeduction.Companion.serializer();
  }
}
