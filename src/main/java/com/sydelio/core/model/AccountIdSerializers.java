package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link AccountId}.
 */
public final class AccountIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return AccountId.$serializer.INSTANCE;
  }
}
