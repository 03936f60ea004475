package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [SystemDateAndTime] class.
 */
public final class SystemDateAndTimeSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final KSerializer serializer() {
        return SystemDateAndTime.Companion.serializer();
    }
}
