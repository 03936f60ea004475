package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.Payment
 */
public final class PaymentSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.Payment.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.Payment.Companion.serializer();
    }
}
