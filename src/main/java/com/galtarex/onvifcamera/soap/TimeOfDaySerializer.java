package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [TimeOfDay] class.
 */
public final class TimeOfDaySerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final ReadableSource serializer() {
        return TimeOfDay.$serializer.INSTANCE;
    }
}
