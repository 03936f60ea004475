package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: CameraReturnValue
 */
public final class CameraReturnValueSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: CameraReturnValue.
     */
    public final KSerializer serializer() {
        // Returns the same INSTANCE object on every call, never a new serializer.
        return CameraReturnValue.Companion.serializer();
    }
}
