package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.CarrierEdit
 */
public final class CarrierEditSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.CarrierEdit.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.CarrierEdit.Companion.serializer();
    }
}
