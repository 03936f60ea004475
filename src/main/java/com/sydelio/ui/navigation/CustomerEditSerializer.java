package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.CustomerEdit
 */
public final class CustomerEditSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.CustomerEdit.
     */
    public final KSerializer serializer() {
        // Returns the same INSTANCE object on every call, never a new serializer.
        return Route.CustomerEdit.Companion.serializer();
    }
}
