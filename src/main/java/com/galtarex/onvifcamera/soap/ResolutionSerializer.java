package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [Resolution] class.
 */
public final class ResolutionSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final ReadableSource serializer() {
        return Resolution.$serializer.INSTANCE;
    }
}
