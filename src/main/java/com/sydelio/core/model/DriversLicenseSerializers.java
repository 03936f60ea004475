package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link DriversLicense}.
 */
public final class DriversLicenseSerializers {
  /**
   * Returns the INSTANCE field directly; no serializer is constructed per call.
   */
  public final ReadableSource serializer() {
    return DriversLicense.$serializer.INSTANCE;
  }
}
