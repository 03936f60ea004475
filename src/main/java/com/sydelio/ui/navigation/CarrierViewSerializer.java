package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.CarrierView
 */
public final class CarrierViewSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.CarrierView.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.CarrierView.Companion.serializer();
    }
}
