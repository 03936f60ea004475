package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.BuyerEdit
 */
public final class BuyerEditSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.BuyerEdit.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.BuyerEdit.Companion.serializer();
    }
}
