package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [TimeOfDay] class.
 */
public final class TimeOfDaySerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final KSerializer serializer() {
        return TimeOfDay.Companion.serializer();
    }
}
