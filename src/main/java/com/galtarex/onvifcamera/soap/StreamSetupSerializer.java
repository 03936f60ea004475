package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [StreamSetup] class.
 */
public final class StreamSetupSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final ReadableSource serializer() {
        return StreamSetup.$serializer.INSTANCE;
    }
}
