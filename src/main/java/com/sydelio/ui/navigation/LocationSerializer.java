package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.Location
 */
public final class LocationSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.Location.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.Location.Companion.serializer();
    }
}
