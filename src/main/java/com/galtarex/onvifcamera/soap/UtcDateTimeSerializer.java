package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [UtcDateTime] class.
 */
public final class UtcDateTimeSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return UtcDateTime.Companion.serializer();
    }
}
