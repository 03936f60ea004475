package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.Category
 */
public final class CategorySerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.Category.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.Category.Companion.serializer();
    }
}
