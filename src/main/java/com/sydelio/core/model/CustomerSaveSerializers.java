package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link CustomerSave}.
 */
public final class CustomerSaveSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return CustomerSave.$serializer.INSTANCE;
  }
}
