package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.ItemEdit
 */
public final class ItemEditSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.ItemEdit.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.ItemEdit.Companion.serializer();
    }
}
