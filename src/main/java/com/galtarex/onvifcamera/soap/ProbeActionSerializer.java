package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [ProbeAction] class.
 */
public final class ProbeActionSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final ReadableSource serializer() {
        return ProbeAction.$serializer.INSTANCE;
    }
}
