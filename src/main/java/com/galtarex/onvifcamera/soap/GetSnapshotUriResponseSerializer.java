package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [GetSnapshotUriResponse] class.
 */
public final class GetSnapshotUriResponseSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final ReadableSource serializer() {
        return GetSnapshotUriResponse.$serializer.INSTANCE;
    }
}
