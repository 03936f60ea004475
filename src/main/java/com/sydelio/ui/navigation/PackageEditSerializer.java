package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.PackageEdit
 */
public final class PackageEditSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.PackageEdit.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.PackageEdit.Companion.serializer();
    }
}
