package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [OnvifService] class.
 */
public final class OnvifServiceSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return OnvifService.Companion.serializer();
    }
}
