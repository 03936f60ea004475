/*
 * Hands out the kotlinx.serialization serializer kept by the companion object of
 * VideoEncoder2Configuration.
 */
package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

public final class VideoEncoder2ConfigurationSerializerProvider {
	public final KSerializer serializer() {
		return VideoEncoder2Configuration.Companion.serializer();
	}
}
