/*
 * Returns the kotlinx.serialization serializer held by the IPCameraSettings companion object.
 */
package com.sydelio.hardware.camera;

import kotlinx.serialization.KSerializer;

public final class IPCameraSettingsSerializerProvider {
    public final KSerializer serializer() {
        return IPCameraSettings.Companion.serializer();
    }
}
