package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [ProbeBody] class.
 */
public final class ProbeBodySerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final ReadableSource serializer() {
        return ProbeBody.$serializer.INSTANCE;
    }
}
