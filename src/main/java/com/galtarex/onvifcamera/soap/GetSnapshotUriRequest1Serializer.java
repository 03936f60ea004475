package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/** The companion object of the [GetSnapshotUriRequest1] class. */
public final class GetSnapshotUriRequest1Serializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final KSerializer serializer() {
        return GetSnapshotUriRequest1.Companion.serializer();
    }
}
