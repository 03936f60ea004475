package com.galtarex.onvifcamera.soap;

import unnamed.ReadableSource;

/**
 * The companion object of the [ProbeEnvelope] class.
 */
public final class ProbeEnvelopeSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final ReadableSource serializer() {
        return ProbeEnvelope.$serializer.INSTANCE;
    }
}
