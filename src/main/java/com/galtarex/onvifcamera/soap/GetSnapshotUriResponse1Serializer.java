package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/** The companion object of the [GetSnapshotUriResponse1] class. */
public final class GetSnapshotUriResponse1Serializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final KSerializer serializer() {
        return GetSnapshotUriResponse1.Companion.serializer();
    }
}
