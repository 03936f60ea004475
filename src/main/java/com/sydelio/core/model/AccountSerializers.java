package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Account}.
 */
public final class AccountSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return Account.$serializer.INSTANCE;
  }
}
