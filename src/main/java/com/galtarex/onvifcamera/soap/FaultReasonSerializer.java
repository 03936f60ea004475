package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [FaultReason] class.
 */
public final class FaultReasonSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return FaultReason.Companion.serializer();
    }
}
