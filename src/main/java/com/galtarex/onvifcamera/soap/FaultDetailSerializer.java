package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [FaultDetail] class.
 */
public final class FaultDetailSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final ReadableSource serializer() {
        return FaultDetail.$serializer.INSTANCE;
    }
}
