/*
 * Returns the kotlinx.serialization serializer held by the companion of GetStreamUriResponse.
 */
package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

public final class GetStreamUriResponseSerializerProvider {
	public final KSerializer serializer() {
		return GetStreamUriResponse.Companion.serializer();
	}
}
