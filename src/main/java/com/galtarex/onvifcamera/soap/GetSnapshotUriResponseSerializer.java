package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [GetSnapshotUriResponse] class.
 */
public final class GetSnapshotUriResponseSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final KSerializer serializer() {
        return GetSnapshotUriResponse.Companion.serializer();
    }
}
