package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [ProbeAction] class.
 */
public final class ProbeActionSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return ProbeAction.Companion.serializer();
    }
}
