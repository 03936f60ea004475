package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [GetSnapshotUriRequest] class.
 */
public final class GetSnapshotUriRequestSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final ReadableSource serializer() {
        return GetSnapshotUriRequest.$serializer.INSTANCE;
    }
}
