package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.Shipment
 */
public final class ShipmentSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.Shipment.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.Shipment.Companion.serializer();
    }
}
