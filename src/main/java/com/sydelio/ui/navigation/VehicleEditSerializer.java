package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.VehicleEdit
 */
public final class VehicleEditSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.VehicleEdit.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.VehicleEdit.Companion.serializer();
    }
}
