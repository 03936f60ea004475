package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [FaultCode] class.
 */
public final class FaultCodeSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final ReadableSource serializer() {
        return FaultCode.$serializer.INSTANCE;
    }
}
