package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.Reconcile
 */
public final class ReconcileSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.Reconcile.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.Reconcile.Companion.serializer();
    }
}
