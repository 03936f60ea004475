package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [GetDeviceInformationRequest] class.
 */
public final class GetDeviceInformationRequestSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final ReadableSource serializer() {
        return GetDeviceInformationRequest.$serializer.INSTANCE;
    }
}
