/*
 * Hands out the kotlinx.serialization serializer kept by the companion object of
 * VideoEncoderConfiguration1.
 */
package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

public final class VideoEncoderConfiguration1SerializerProvider {
	public final KSerializer serializer() {
		return VideoEncoderConfiguration1.Companion.serializer();
	}
}
