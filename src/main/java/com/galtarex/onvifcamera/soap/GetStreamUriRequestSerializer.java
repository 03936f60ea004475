package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/** The companion object of the [GetStreamUriRequest] class. */
public final class GetStreamUriRequestSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final ReadableSource serializer() {
        return GetStreamUriRequest.$serializer.INSTANCE;
    }
}
