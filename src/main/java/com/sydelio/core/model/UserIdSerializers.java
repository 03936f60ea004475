package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link UserId}.
 */
public final class UserIdSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return UserId.$serializer.INSTANCE;
  }
}
