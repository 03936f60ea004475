package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [GetServicesResponse] class.
 */
public final class GetServicesResponseSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final ReadableSource serializer() {
        return GetServicesResponse.$serializer.INSTANCE;
    }
}
