package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.UploadPicture}.
 */
public final class UploadPictureChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.UploadPicture.$serializer.INSTANCE;
  }
}
