package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [FaultSubcode] class.
 */
public final class FaultSubcodeSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final ReadableSource serializer() {
        return FaultSubcode.$serializer.INSTANCE;
    }
}
