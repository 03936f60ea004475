package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [GetServicesResponse] class.
 */
public final class GetServicesResponseSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final KSerializer serializer() {
        return GetServicesResponse.Companion.serializer();
    }
}
