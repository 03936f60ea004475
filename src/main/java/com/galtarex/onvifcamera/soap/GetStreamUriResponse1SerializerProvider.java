/*
 * Returns the kotlinx.serialization serializer held by the companion of GetStreamUriResponse1.
 */
package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

public final class GetStreamUriResponse1SerializerProvider {
	public final KSerializer serializer() {
		return GetStreamUriResponse1.Companion.serializer();
	}
}
