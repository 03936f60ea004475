package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link QuickWordSave}.
 */
public final class QuickWordSaveSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final KSerializer serializer() {
    return QuickWordSave.Companion.serializer();
  }
}
