package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.Picture
 */
public final class PictureSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.Picture.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.Picture.Companion.serializer();
    }
}
