package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [UtcDateTime] class.
 */
public final class UtcDateTimeSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final ReadableSource serializer() {
        return UtcDateTime.$serializer.INSTANCE;
    }
}
