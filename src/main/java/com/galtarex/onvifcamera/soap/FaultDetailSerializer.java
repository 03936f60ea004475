package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [FaultDetail] class.
 */
public final class FaultDetailSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final KSerializer serializer() {
        return FaultDetail.Companion.serializer();
    }
}
