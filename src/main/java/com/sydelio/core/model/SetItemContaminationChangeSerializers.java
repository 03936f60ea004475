/*
 * Returns the companion-supplied serializer of Change.SetItemContamination unchanged; the wrapper
 * itself keeps no state at all.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetItemContamination}.
 */
public final class SetItemContaminationChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetItemContamination.Companion.serializer();
  }
}
