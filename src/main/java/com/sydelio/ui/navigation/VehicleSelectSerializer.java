package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.VehicleSelect
 */
public final class VehicleSelectSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.VehicleSelect.
     */
    public final KSerializer serializer() {
        // Returns the same INSTANCE object on every call, never a new serializer.
        return Route.VehicleSelect.Companion.serializer();
    }
}
