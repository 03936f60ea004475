package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [ProbeBody] class.
 */
public final class ProbeBodySerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return ProbeBody.Companion.serializer();
    }
}
