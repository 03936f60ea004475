package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.Camera
 */
public final class CameraSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.Camera.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.Camera.Companion.serializer();
    }
}
