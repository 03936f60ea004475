package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.Commodity
 */
public final class CommoditySerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.Commodity.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.Commodity.Companion.serializer();
    }
}
