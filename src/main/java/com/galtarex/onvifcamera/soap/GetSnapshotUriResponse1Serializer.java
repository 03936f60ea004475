package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/** The companion object of the [GetSnapshotUriResponse1] class. */
public final class GetSnapshotUriResponse1Serializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final ReadableSource serializer() {
        return GetSnapshotUriResponse1.$serializer.INSTANCE;
    }
}
