package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [Resolution] class.
 */
public final class ResolutionSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final KSerializer serializer() {
        return Resolution.Companion.serializer();
    }
}
