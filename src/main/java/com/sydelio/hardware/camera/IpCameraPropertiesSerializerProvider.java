/*
 * Returns the kotlinx.serialization serializer held by the IpCameraProperties companion object.
 */
package com.sydelio.hardware.camera;

import kotlinx.serialization.KSerializer;

public final class IpCameraPropertiesSerializerProvider {
    public final KSerializer serializer() {
        return IpCameraProperties.Companion.serializer();
    }
}
