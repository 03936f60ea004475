package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/** The companion object of the [GetStreamUriRequest1] class. */
public final class GetStreamUriRequest1Serializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final KSerializer serializer() {
        return GetStreamUriRequest1.Companion.serializer();
    }
}
