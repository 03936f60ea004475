package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [FaultCode] class.
 */
public final class FaultCodeSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return FaultCode.Companion.serializer();
    }
}
