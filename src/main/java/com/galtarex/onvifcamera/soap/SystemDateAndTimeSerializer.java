package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [SystemDateAndTime] class.
 */
public final class SystemDateAndTimeSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final ReadableSource serializer() {
        return SystemDateAndTime.$serializer.INSTANCE;
    }
}
