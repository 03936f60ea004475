package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.Signature
 */
public final class SignatureSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.Signature.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.Signature.Companion.serializer();
    }
}
