package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [GetDeviceInformationRequest] class.
 */
public final class GetDeviceInformationRequestSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final KSerializer serializer() {
        return GetDeviceInformationRequest.Companion.serializer();
    }
}
