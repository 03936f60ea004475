package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [UsernameToken] class.
 */
public final class UsernameTokenSerializer {
    /**
     * Returns the shared singleton serializer, so no new instance is built per call.
     */
    public final ReadableSource serializer() {
        return UsernameToken.$serializer.INSTANCE;
    }
}
