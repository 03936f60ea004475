package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [FaultSubcode] class.
 */
public final class FaultSubcodeSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return FaultSubcode.Companion.serializer();
    }
}
