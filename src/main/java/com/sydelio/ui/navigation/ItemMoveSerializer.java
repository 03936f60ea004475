package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.ItemMove
 */
public final class ItemMoveSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.ItemMove.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.ItemMove.Companion.serializer();
    }
}
