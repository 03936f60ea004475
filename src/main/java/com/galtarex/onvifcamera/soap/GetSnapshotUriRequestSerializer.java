package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [GetSnapshotUriRequest] class.
 */
public final class GetSnapshotUriRequestSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return GetSnapshotUriRequest.Companion.serializer();
    }
}
