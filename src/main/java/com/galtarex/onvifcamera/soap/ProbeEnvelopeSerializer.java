package com.galtarex.onvifcamera.soap;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of the [ProbeEnvelope] class.
 */
public final class ProbeEnvelopeSerializer {
    /**
     * Always hands back the one shared serializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return ProbeEnvelope.Companion.serializer();
    }
}
