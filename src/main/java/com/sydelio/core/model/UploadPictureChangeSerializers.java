/*
 * Stateless wrapper that hands back the companion-provided serializer of Change.UploadPicture as a
 * raw KSerializer.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.UploadPicture}.
 */
public final class UploadPictureChangeSerializers {
  public final KSerializer serializer() {
    return Change.UploadPicture.Companion.serializer();
  }
}
