package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Credentials}.
 */
public final class CredentialsSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return Credentials.$serializer.INSTANCE;
  }
}
