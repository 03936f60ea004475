/*
 * Returns the kotlinx.serialization serializer from ProbeMatch's companion.
 */
package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

public final class ProbeMatchSerializerProvider {
	public final KSerializer serializer() {
		return ProbeMatch.Companion.serializer();
	}
}
