package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.BuyerView
 */
public final class BuyerViewSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.BuyerView.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.BuyerView.Companion.serializer();
    }
}
