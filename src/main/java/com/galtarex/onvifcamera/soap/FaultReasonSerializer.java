package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [FaultReason] class.
 */
public final class FaultReasonSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final ReadableSource serializer() {
        return FaultReason.$serializer.INSTANCE;
    }
}
