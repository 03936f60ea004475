package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [OnvifService] class.
 */
public final class OnvifServiceSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final ReadableSource serializer() {
        return OnvifService.$serializer.INSTANCE;
    }
}
