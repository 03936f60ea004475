package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/** The companion object of the [GetStreamUriRequest] class. */
public final class GetStreamUriRequestSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final KSerializer serializer() {
        return GetStreamUriRequest.Companion.serializer();
    }
}
